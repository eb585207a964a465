package de.renrero.kvr.model.emf.kvrcore.provider;

import de.renrero.kvr.model.emf.kvrcore.KvrCoreFactory;
import de.renrero.kvr.model.emf.kvrcore.KvrCorePackage;
import de.renrero.kvr.model.emf.kvrcore.KvrPlants;

import java.util.Collection;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.provider.IEditingDomainItemProvider;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.provider.IStructuredItemContentProvider;
import org.eclipse.emf.edit.provider.ITreeItemContentProvider;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * This is the item provider adapter for a {@link de.renrero.kvr.model.emf.kvrcore.KvrPlants} object (a plant group).
 * @generated
 */
public class KvrPlantsItemProvider extends KvrIdentNameItemProvider implements IEditingDomainItemProvider, IStructuredItemContentProvider, ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {
	/** This constructs an instance from a factory and a notifier. */
	public KvrPlantsItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/** The features whose objects are the children in the tree. */
	@Override
	protected Collection<? extends EStructuralFeature> getChildrenFeatures(Object object) {
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			childrenFeatures.add(KvrCorePackage.Literals.KVR_PLANTS__PLANTS);
		}
		return childrenFeatures;
	}

	/** This returns KvrPlants.gif. */
	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/KvrPlants"));
	}

	/** The name, or the type when there is none. */
	@Override
	public String getText(Object object) {
		String label = ((KvrPlants)object).getName();
		return label == null || label.length() == 0 ? getString("_UI_KvrPlants_type") : label;
	}

	/** This updates the labels on attribute changes and the children on containment changes. */
	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		switch (notification.getFeatureID(KvrPlants.class)) {
			case KvrCorePackage.KVR_IDENT_NAME__NAME:
			case KvrCorePackage.KVR_IDENT_NAME__DESCRIPTION:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
			case KvrCorePackage.KVR_PLANTS__PLANTS:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
				return;
		}
		super.notifyChanged(notification);
	}

	/** A plant can be added to a plant group. */
	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		super.collectNewChildDescriptors(newChildDescriptors, object);

		newChildDescriptors.add
			(createChildParameter
				(KvrCorePackage.Literals.KVR_PLANTS__PLANTS,
				 KvrCoreFactory.eINSTANCE.createKvrPlant()));
	}


}
