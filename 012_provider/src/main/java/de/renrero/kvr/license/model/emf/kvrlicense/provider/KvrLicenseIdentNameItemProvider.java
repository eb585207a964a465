package de.renrero.kvr.license.model.emf.kvrlicense.provider;

import de.renrero.kvr.license.model.emf.kvrlicense.KvrLicenseIdentName;
import de.renrero.kvr.license.model.emf.kvrlicense.KvrLicensePackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.IEditingDomainItemProvider;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.provider.IStructuredItemContentProvider;
import org.eclipse.emf.edit.provider.ITreeItemContentProvider;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ItemProviderAdapter;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * This is the item provider adapter for a {@link de.renrero.kvr.license.model.emf.kvrlicense.KvrLicenseIdentName} object.
 * @generated
 */
public class KvrLicenseIdentNameItemProvider
	extends ItemProviderAdapter
	implements
		IEditingDomainItemProvider,
		IStructuredItemContentProvider,
		ITreeItemContentProvider,
		IItemLabelProvider,
		IItemPropertySource {
	/** This constructs an instance from a factory. @generated */
	public KvrLicenseIdentNameItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/** This returns the property descriptors for the adapted class. @generated */
	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addIdPropertyDescriptor(object);
			addNamePropertyDescriptor(object);
			addDescriptionPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/** This adds a property descriptor for the Id feature. @generated */
	protected void addIdPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_KvrLicenseIdentName_id_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_KvrLicenseIdentName_id_feature", "_UI_KvrLicenseIdentName_type"),
				 KvrLicensePackage.Literals.KVR_LICENSE_IDENT_NAME__ID,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/** This adds a property descriptor for the Name feature. @generated */
	protected void addNamePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_KvrLicenseIdentName_name_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_KvrLicenseIdentName_name_feature", "_UI_KvrLicenseIdentName_type"),
				 KvrLicensePackage.Literals.KVR_LICENSE_IDENT_NAME__NAME,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/** This adds a property descriptor for the Description feature. @generated */
	protected void addDescriptionPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_KvrLicenseIdentName_description_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_KvrLicenseIdentName_description_feature", "_UI_KvrLicenseIdentName_type"),
				 KvrLicensePackage.Literals.KVR_LICENSE_IDENT_NAME__DESCRIPTION,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/** This returns the label text for the adapted class. @generated */
	@Override
	public String getText(Object object) {
		String label = ((KvrLicenseIdentName)object).getName();
		return label == null || label.length() == 0 ?
			getString("_UI_KvrLicenseIdentName_type") :
			getString("_UI_KvrLicenseIdentName_type") + " " + label;
	}

	/** Updates the label on changes of features 0-2 (id, name, description). @generated */
	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		switch (notification.getFeatureID(KvrLicenseIdentName.class)) {
			case 0:
			case 1:
			case 2:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
		}
		super.notifyChanged(notification);
	}

	/** @generated */
	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		super.collectNewChildDescriptors(newChildDescriptors, object);
	}

	/** Return the resource locator for this item provider's resources. @generated */
	@Override
	public ResourceLocator getResourceLocator() {
		return KvrlicenseEditPlugin.INSTANCE;
	}

}
