package de.renrero.kvr.model.emf.kvrcat.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceFactoryImpl;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;

/**
 * The <b>Resource Factory</b> for *.kvrcat catalog files: plain XMI (registered in plugin.xml).
 * @generated
 */
public class KvrCatResourceFactoryImpl extends ResourceFactoryImpl {

	public KvrCatResourceFactoryImpl() {
		super();
	}

	@Override
	public Resource createResource(URI uri) {
		return new XMIResourceImpl(uri);
	}

} //KvrCatResourceFactoryImpl
