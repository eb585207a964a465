package de.renrero.kvr.model.emf.kvrcat.provider;

import de.renrero.kvr.client.util.emf.KvrModelUtil;
import de.renrero.kvr.client.util.jface.KvrGuiUtil;
import de.renrero.kvr.model.emf.kvrcat.KvrCatFactory;
import de.renrero.kvr.model.emf.kvrcat.KvrCatPackage;
import de.renrero.kvr.model.emf.kvrcat.KvrCatalogNode;
import de.renrero.kvr.model.emf.kvrcore.KvrCorePackage;
import de.renrero.kvr.model.emf.kvrcore.provider.KvrPlantNodeItemProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.IEditingDomainItemProvider;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.provider.IStructuredItemContentProvider;
import org.eclipse.emf.edit.provider.ITreeItemContentProvider;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * This is the item provider adapter for a {@link de.renrero.kvr.model.emf.kvrcat.KvrCatalogNode} object.
 * <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class KvrCatalogNodeItemProvider
	extends KvrPlantNodeItemProvider
	implements IEditingDomainItemProvider, IStructuredItemContentProvider, ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {
	/**
	 * This constructs an instance from a factory and a notifier.
	 */
	public KvrCatalogNodeItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 * <!--
	 * begin-user-doc
	 * --> <!--
	 * end-user-doc
	 * -->
	 *
	 * @generated NOT
	 */
	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {

		String theEditorName = KvrGuiUtil.getActiveEditorClassName();
		if (theEditorName.equals("de.renrero.kvr.model.emf.kvrcat.presentation.KvrCatEditor")) { //$NON-NLS-1$
			if (itemPropertyDescriptors == null) {
				itemPropertyDescriptors = new ArrayList<IItemPropertyDescriptor>();
				addNamePropertyDescriptor(object);
				addDescriptionPropertyDescriptor(object);
				addCountPropertyDescriptor(object);
				addUnitPropertyDescriptor(object);
				addUnitPricePropertyDescriptor(object);
				addOperatingLifePropertyDescriptor(object);
				addUnitPriceMinPropertyDescriptor(object);
				addUnitPriceMaxPropertyDescriptor(object);
				addOperatingLifeMinPropertyDescriptor(object);
				addOperatingLifeMaxPropertyDescriptor(object);
				addPositionCodePropertyDescriptor(object);
				addGrpCodeDin276PropertyDescriptor(object);
				addGrpCodeDWAPropertyDescriptor(object);
				addExternalIdentCodePropertyDescriptor(object);
			}
		} else {
			super.getPropertyDescriptors(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Unit Price Min feature.
	 * <!--
	 * begin-user-doc
	 * -->
	 * <!--
	 * end-user-doc
	 * -->
	 * @generated
	 */
	protected void addUnitPriceMinPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_KvrCatalogNode_unitPriceMin_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_KvrCatalogNode_unitPriceMin_feature", "_UI_KvrCatalogNode_type"),
				 KvrCatPackage.Literals.KVR_CATALOG_NODE__UNIT_PRICE_MIN,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 getString("_UI_AllgemeinPropertyCategory"),
				 null));
	}

	/**
	 * This adds a property descriptor for the Unit Price Max feature.
	 * <!--
	 * begin-user-doc
	 * -->
	 * <!--
	 * end-user-doc
	 * -->
	 * @generated
	 */
	protected void addUnitPriceMaxPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_KvrCatalogNode_unitPriceMax_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_KvrCatalogNode_unitPriceMax_feature", "_UI_KvrCatalogNode_type"),
				 KvrCatPackage.Literals.KVR_CATALOG_NODE__UNIT_PRICE_MAX,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 getString("_UI_AllgemeinPropertyCategory"),
				 null));
	}

	/**
	 * This adds a property descriptor for the Operating Life Min feature.
	 * <!--
	 * begin-user-doc
	 * -->
	 * <!--
	 * end-user-doc
	 * -->
	 * @generated
	 */
	protected void addOperatingLifeMinPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_KvrCatalogNode_operatingLifeMin_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_KvrCatalogNode_operatingLifeMin_feature", "_UI_KvrCatalogNode_type"),
				 KvrCatPackage.Literals.KVR_CATALOG_NODE__OPERATING_LIFE_MIN,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 getString("_UI_AllgemeinPropertyCategory"),
				 null));
	}

	/**
	 * This adds a property descriptor for the Operating Life Max feature.
	 * <!--
	 * begin-user-doc
	 * -->
	 * <!--
	 * end-user-doc
	 * -->
	 * @generated
	 */
	protected void addOperatingLifeMaxPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_KvrCatalogNode_operatingLifeMax_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_KvrCatalogNode_operatingLifeMax_feature", "_UI_KvrCatalogNode_type"),
				 KvrCatPackage.Literals.KVR_CATALOG_NODE__OPERATING_LIFE_MAX,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 getString("_UI_AllgemeinPropertyCategory"),
				 null));
	}

	/**
	 * This returns KvrCatalogNode.gif.
	 * <!--
	 * begin-user-doc
	 * --> <!--
	 * end-user-doc
	 * -->
	 *
	 * @generated
	 */
	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/KvrCatalogNode")); //$NON-NLS-1$
	}

	/**
	 * This returns the label text for the adapted class.
	 * <!--
	 * begin-user-doc
	 * --> <!--
	 * end-user-doc
	 * -->
	 *
	 * @generated NOT
	 */
	@Override
	public String getText(Object object) {
		String label = ((KvrCatalogNode) object).getName();
		return label == null || label.length() == 0 ? getString("_UI_KvrCatalogNode_type") : label; //$NON-NLS-1$
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached
	 * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
	 * <!--
	 * begin-user-doc
	 * --> <!--
	 * end-user-doc
	 * -->
	 *
	 * @generated NOT
	 */
	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		// feature IDs of the min/max unit price and operating life attributes
		switch (notification.getFeatureID(KvrCatalogNode.class)) {
		case 48:
		case 49:
		case 50:
		case 51:
			fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
			return;
		}
		super.notifyChanged(notification);
	}

	/**
	 * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s describing the children
	 * that can be created under this object.
	 * <!--
	 * begin-user-doc
	 * --> <!--
	 * end-user-doc
	 * -->
	 *
	 * @generated NOT
	 */
	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {

		final EObject theProject = KvrModelUtil.getProject((EObject) object);
		if (theProject == null) {
			newChildDescriptors.add(createChildParameter(KvrCorePackage.Literals.KVR_NODE__CHILDREN, KvrCatFactory.eINSTANCE.createKvrCatalogNode()));
		} else {
			super.collectNewChildDescriptors(newChildDescriptors, object);
		}
	}

	/**
	 * Return the resource locator for this item provider's resources.
	 * <!--
	 * begin-user-doc
	 * --> <!--
	 * end-user-doc
	 * -->
	 *
	 * @generated
	 */
	@Override
	public ResourceLocator getResourceLocator() {
		return KvrcatalogEditPlugin.INSTANCE;
	}

}
