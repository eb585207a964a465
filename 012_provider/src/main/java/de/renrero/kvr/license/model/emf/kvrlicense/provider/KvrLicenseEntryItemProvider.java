package de.renrero.kvr.license.model.emf.kvrlicense.provider;

import de.renrero.kvr.license.model.emf.kvrlicense.KvrLicenseEntry;
import de.renrero.kvr.license.model.emf.kvrlicense.KvrLicensePackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.IEditingDomainItemProvider;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.provider.IStructuredItemContentProvider;
import org.eclipse.emf.edit.provider.ITreeItemContentProvider;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ViewerNotification;

public class KvrLicenseEntryItemProvider
	extends KvrLicenseIdentNameItemProvider
	implements
		IEditingDomainItemProvider,
		IStructuredItemContentProvider,
		ITreeItemContentProvider,
		IItemLabelProvider,
		IItemPropertySource {
	/**
	 * This constructs an instance from a factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public KvrLicenseEntryItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addCustomerCompanyPropertyDescriptor(object);
			addCustomerNamePropertyDescriptor(object);
			addCustomerAddressZipCodePropertyDescriptor(object);
			addCustomerAddressCityPropertyDescriptor(object);
			addCustomerAddressStreetPropertyDescriptor(object);
			addCustomerEmailPropertyDescriptor(object);
			addCustomerMachineIdPropertyDescriptor(object);
			addCustomerKeyPropertyDescriptor(object);
			addCustomerGenKeyPropertyDescriptor(object);
			addDateIssuedPropertyDescriptor(object);
			addDateValidUntilPropertyDescriptor(object);
			addTypePropertyDescriptor(object);
			addCountPropertyDescriptor(object);
			addFeaturesPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Customer Name feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addCustomerNamePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_KvrLicenseEntry_customerName_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_KvrLicenseEntry_customerName_feature", "_UI_KvrLicenseEntry_type"),
				 KvrLicensePackage.Literals.KVR_LICENSE_ENTRY__CUSTOMER_NAME,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 getString("_UI_CustomerPropertyCategory"),
				 null));
	}

	/**
	 * This adds a property descriptor for the Customer Address Zip Code feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addCustomerAddressZipCodePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_KvrLicenseEntry_customerAddressZipCode_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_KvrLicenseEntry_customerAddressZipCode_feature", "_UI_KvrLicenseEntry_type"),
				 KvrLicensePackage.Literals.KVR_LICENSE_ENTRY__CUSTOMER_ADDRESS_ZIP_CODE,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 getString("_UI_CustomerPropertyCategory"),
				 null));
	}

	/**
	 * This adds a property descriptor for the Customer Address City feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addCustomerAddressCityPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_KvrLicenseEntry_customerAddressCity_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_KvrLicenseEntry_customerAddressCity_feature", "_UI_KvrLicenseEntry_type"),
				 KvrLicensePackage.Literals.KVR_LICENSE_ENTRY__CUSTOMER_ADDRESS_CITY,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 getString("_UI_CustomerPropertyCategory"),
				 null));
	}

	/**
	 * This adds a property descriptor for the Customer Address Street feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addCustomerAddressStreetPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_KvrLicenseEntry_customerAddressStreet_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_KvrLicenseEntry_customerAddressStreet_feature", "_UI_KvrLicenseEntry_type"),
				 KvrLicensePackage.Literals.KVR_LICENSE_ENTRY__CUSTOMER_ADDRESS_STREET,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 getString("_UI_CustomerPropertyCategory"),
				 null));
	}

	/**
	 * This adds a property descriptor for the Customer Company feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addCustomerCompanyPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_KvrLicenseEntry_customerCompany_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_KvrLicenseEntry_customerCompany_feature", "_UI_KvrLicenseEntry_type"),
				 KvrLicensePackage.Literals.KVR_LICENSE_ENTRY__CUSTOMER_COMPANY,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 getString("_UI_CustomerPropertyCategory"),
				 null));
	}

	/**
	 * This adds a property descriptor for the Customer Email feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addCustomerEmailPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_KvrLicenseEntry_customerEmail_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_KvrLicenseEntry_customerEmail_feature", "_UI_KvrLicenseEntry_type"),
				 KvrLicensePackage.Literals.KVR_LICENSE_ENTRY__CUSTOMER_EMAIL,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 getString("_UI_CustomerPropertyCategory"),
				 null));
	}

	/**
	 * This adds a property descriptor for the Customer Machine Id feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addCustomerMachineIdPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_KvrLicenseEntry_customerMachineId_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_KvrLicenseEntry_customerMachineId_feature", "_UI_KvrLicenseEntry_type"),
				 KvrLicensePackage.Literals.KVR_LICENSE_ENTRY__CUSTOMER_MACHINE_ID,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 getString("_UI_CustomerPropertyCategory"),
				 null));
	}

	/**
	 * This adds a property descriptor for the Date Issued feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addDateIssuedPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_KvrLicenseEntry_dateIssued_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_KvrLicenseEntry_dateIssued_feature", "_UI_KvrLicenseEntry_type"),
				 KvrLicensePackage.Literals.KVR_LICENSE_ENTRY__DATE_ISSUED,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 getString("_UI_LicensePropertyCategory"),
				 null));
	}

	/**
	 * This adds a property descriptor for the Date Valid Until feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addDateValidUntilPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_KvrLicenseEntry_dateValidUntil_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_KvrLicenseEntry_dateValidUntil_feature", "_UI_KvrLicenseEntry_type"),
				 KvrLicensePackage.Literals.KVR_LICENSE_ENTRY__DATE_VALID_UNTIL,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 getString("_UI_LicensePropertyCategory"),
				 null));
	}

	/**
	 * This adds a property descriptor for the Type feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addTypePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_KvrLicenseEntry_type_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_KvrLicenseEntry_type_feature", "_UI_KvrLicenseEntry_type"),
				 KvrLicensePackage.Literals.KVR_LICENSE_ENTRY__TYPE,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 getString("_UI_LicensePropertyCategory"),
				 null));
	}

	/**
	 * This adds a property descriptor for the Count feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addCountPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_KvrLicenseEntry_count_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_KvrLicenseEntry_count_feature", "_UI_KvrLicenseEntry_type"),
				 KvrLicensePackage.Literals.KVR_LICENSE_ENTRY__COUNT,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 getString("_UI_LicensePropertyCategory"),
				 null));
	}

	/**
	 * This adds a property descriptor for the Customer Key feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addCustomerKeyPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_KvrLicenseEntry_customerKey_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_KvrLicenseEntry_customerKey_feature", "_UI_KvrLicenseEntry_type"),
				 KvrLicensePackage.Literals.KVR_LICENSE_ENTRY__CUSTOMER_KEY,
				 true,
				 true,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 getString("_UI_CustomerPropertyCategory"),
				 null));
	}

	/**
	 * This adds a property descriptor for the Customer Gen Key feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addCustomerGenKeyPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_KvrLicenseEntry_customerGenKey_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_KvrLicenseEntry_customerGenKey_feature", "_UI_KvrLicenseEntry_type"),
				 KvrLicensePackage.Literals.KVR_LICENSE_ENTRY__CUSTOMER_GEN_KEY,
				 true,
				 true,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 getString("_UI_CustomerPropertyCategory"),
				 null));
	}

	/**
	 * This adds a property descriptor for the Features feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void addFeaturesPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_KvrLicenseEntry_features_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_KvrLicenseEntry_features_feature", "_UI_KvrLicenseEntry_type"),
				 KvrLicensePackage.Literals.KVR_LICENSE_ENTRY__FEATURES,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 getString("_UI_LicensePropertyCategory"),
				 null));
	}

	/**
	 * This returns KvrLicenseEntry.gif.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/KvrLicenseEntry"));
	}

	/**
	 * This returns the label text for the adapted class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getText(Object object) {
		String label = ((KvrLicenseEntry)object).getName();
		return label == null || label.length() == 0 ?
			getString("_UI_KvrLicenseEntry_type") :
			getString("_UI_KvrLicenseEntry_type") + " " + label;
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached
	 * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		switch (notification.getFeatureID(KvrLicenseEntry.class)) {
			case 3:
			case 4:
			case 5:
			case 6:
			case 7:
			case 8:
			case 9:
			case 10:
			case 11:
			case 12:
			case 13:
			case 14:
			case 15:
			case 16:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
		}
		super.notifyChanged(notification);
	}

	/**
	 * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s describing the children
	 * that can be created under this object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		super.collectNewChildDescriptors(newChildDescriptors, object);
	}

}
