package de.renrero.kvr.model.emf.kvrcore.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceFactoryImpl;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;

/**
 * The <b>Resource Factory</b> for *.kvrcore files: plain XMI (registered in plugin.xml; outside OSGi a
 * caller puts it into the extension map itself).
 * @generated
 */
public class KvrCoreResourceFactoryImpl extends ResourceFactoryImpl {

	public KvrCoreResourceFactoryImpl() {
		super();
	}

	@Override
	public Resource createResource(URI uri) {
		return new XMIResourceImpl(uri);
	}

} //KvrCoreResourceFactoryImpl
