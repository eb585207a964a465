package de.renrero.kvr.model.emf.kvrcore.provider;

import de.renrero.kvr.model.emf.kvrcore.KvrCoreFactory;
import de.renrero.kvr.model.emf.kvrcore.KvrCorePackage;
import de.renrero.kvr.model.emf.kvrcore.KvrPlantNode;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EStructuralFeature;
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
 * This is the item provider adapter for a {@link de.renrero.kvr.model.emf.kvrcore.KvrPlantNode} object (a cost position).
 * Calculated totals have no descriptors; the cost trees show them in their columns.
 * @generated
 */
public class KvrPlantNodeItemProvider extends KvrIdentNameItemProvider implements IEditingDomainItemProvider, IStructuredItemContentProvider, ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {
	/** This constructs an instance from a factory and a notifier. */
	public KvrPlantNodeItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/** This returns the property descriptors for the adapted class. */
	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addPositionCodePropertyDescriptor(object);
			addGrpCodeDin276PropertyDescriptor(object);
			addGrpCodeDWAPropertyDescriptor(object);
			addExternalIdentCodePropertyDescriptor(object);
			addCountPropertyDescriptor(object);
			addUnitPropertyDescriptor(object);
			addUnitPricePropertyDescriptor(object);
			addPriceIncreaseTypeInvestPropertyDescriptor(object);
			addOperatingLifePropertyDescriptor(object);
			addYearsBeforeOperationPropertyDescriptor(object);
			addYearOfOperationPropertyDescriptor(object);
			addEnergyCountPropertyDescriptor(object);
			addEnergyUnitPropertyDescriptor(object);
			addEnergyUnitPricePropertyDescriptor(object);
			addPriceIncreaseTypeEnergyPropertyDescriptor(object);
			addMaterialCountPropertyDescriptor(object);
			addMaterialUnitPropertyDescriptor(object);
			addMaterialUnitPricePropertyDescriptor(object);
			addPriceIncreaseTypeMaterialPropertyDescriptor(object);
			addPersonalCountPropertyDescriptor(object);
			addPersonalUnitPropertyDescriptor(object);
			addPersonalUnitPricePropertyDescriptor(object);
			addPriceIncreaseTypePersonalPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/** This adds a property descriptor for the Position Code feature. */
	protected void addPositionCodePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_KvrPlantNode_positionCode_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_KvrPlantNode_positionCode_feature", "_UI_KvrPlantNode_type"),
				 KvrCorePackage.Literals.KVR_PLANT_NODE__POSITION_CODE,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 getString("_UI_AllgemeinPropertyCategory"),
				 null));
	}

	/** This adds a property descriptor for the Grp Code Din276 feature. */
	protected void addGrpCodeDin276PropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_KvrPlantNode_grpCodeDin276_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_KvrPlantNode_grpCodeDin276_feature", "_UI_KvrPlantNode_type"),
				 KvrCorePackage.Literals.KVR_PLANT_NODE__GRP_CODE_DIN276,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 getString("_UI_AllgemeinPropertyCategory"),
				 null));
	}

	/** This adds a property descriptor for the Grp Code DWA feature. */
	protected void addGrpCodeDWAPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_KvrPlantNode_grpCodeDWA_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_KvrPlantNode_grpCodeDWA_feature", "_UI_KvrPlantNode_type"),
				 KvrCorePackage.Literals.KVR_PLANT_NODE__GRP_CODE_DWA,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 getString("_UI_AllgemeinPropertyCategory"),
				 null));
	}

	/** This adds a property descriptor for the External Ident Code feature. */
	protected void addExternalIdentCodePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_KvrPlantNode_externalIdentCode_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_KvrPlantNode_externalIdentCode_feature", "_UI_KvrPlantNode_type"),
				 KvrCorePackage.Literals.KVR_PLANT_NODE__EXTERNAL_IDENT_CODE,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 getString("_UI_AllgemeinPropertyCategory"),
				 null));
	}

	/** This adds a property descriptor for the Count feature. */
	protected void addCountPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_KvrPlantNode_count_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_KvrPlantNode_count_feature", "_UI_KvrPlantNode_type"),
				 KvrCorePackage.Literals.KVR_PLANT_NODE__COUNT,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 getString("_UI_InvestPropertyCategory"),
				 null));
	}

	/** This adds a property descriptor for the Unit feature. */
	protected void addUnitPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_KvrPlantNode_unit_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_KvrPlantNode_unit_feature", "_UI_KvrPlantNode_type"),
				 KvrCorePackage.Literals.KVR_PLANT_NODE__UNIT,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 getString("_UI_InvestPropertyCategory"),
				 null));
	}

	/** This adds a property descriptor for the Unit Price feature. */
	protected void addUnitPricePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_KvrPlantNode_unitPrice_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_KvrPlantNode_unitPrice_feature", "_UI_KvrPlantNode_type"),
				 KvrCorePackage.Literals.KVR_PLANT_NODE__UNIT_PRICE,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 getString("_UI_InvestPropertyCategory"),
				 null));
	}

	/** This adds a property descriptor for the Price Increase Type Invest feature. */
	protected void addPriceIncreaseTypeInvestPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_KvrPlantNode_priceIncreaseTypeInvest_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_KvrPlantNode_priceIncreaseTypeInvest_feature", "_UI_KvrPlantNode_type"),
				 KvrCorePackage.Literals.KVR_PLANT_NODE__PRICE_INCREASE_TYPE_INVEST,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 getString("_UI_InvestPropertyCategory"),
				 null));
	}

	/** This adds a property descriptor for the Operating Life feature. */
	protected void addOperatingLifePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_KvrPlantNode_operatingLife_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_KvrPlantNode_operatingLife_feature", "_UI_KvrPlantNode_type"),
				 KvrCorePackage.Literals.KVR_PLANT_NODE__OPERATING_LIFE,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 getString("_UI_InvestPropertyCategory"),
				 null));
	}

	/** This adds a property descriptor for the Years Before Operation feature. */
	protected void addYearsBeforeOperationPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_KvrPlantNode_yearsBeforeOperation_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_KvrPlantNode_yearsBeforeOperation_feature", "_UI_KvrPlantNode_type"),
				 KvrCorePackage.Literals.KVR_PLANT_NODE__YEARS_BEFORE_OPERATION,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 getString("_UI_InvestPropertyCategory"),
				 null));
	}

	/** This adds a property descriptor for the Year Of Operation feature. */
	protected void addYearOfOperationPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_KvrPlantNode_yearOfOperation_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_KvrPlantNode_yearOfOperation_feature", "_UI_KvrPlantNode_type"),
				 KvrCorePackage.Literals.KVR_PLANT_NODE__YEAR_OF_OPERATION,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 getString("_UI_InvestPropertyCategory"),
				 null));
	}

	/** This adds a property descriptor for the Energy Count feature. */
	protected void addEnergyCountPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_KvrPlantNode_energyCount_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_KvrPlantNode_energyCount_feature", "_UI_KvrPlantNode_type"),
				 KvrCorePackage.Literals.KVR_PLANT_NODE__ENERGY_COUNT,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 getString("_UI_EnergyPropertyCategory"),
				 null));
	}

	/** This adds a property descriptor for the Energy Unit feature. */
	protected void addEnergyUnitPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_KvrPlantNode_energyUnit_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_KvrPlantNode_energyUnit_feature", "_UI_KvrPlantNode_type"),
				 KvrCorePackage.Literals.KVR_PLANT_NODE__ENERGY_UNIT,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 getString("_UI_EnergyPropertyCategory"),
				 null));
	}

	/** This adds a property descriptor for the Energy Unit Price feature. */
	protected void addEnergyUnitPricePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_KvrPlantNode_energyUnitPrice_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_KvrPlantNode_energyUnitPrice_feature", "_UI_KvrPlantNode_type"),
				 KvrCorePackage.Literals.KVR_PLANT_NODE__ENERGY_UNIT_PRICE,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 getString("_UI_EnergyPropertyCategory"),
				 null));
	}

	/** This adds a property descriptor for the Price Increase Type Energy feature. */
	protected void addPriceIncreaseTypeEnergyPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_KvrPlantNode_priceIncreaseTypeEnergy_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_KvrPlantNode_priceIncreaseTypeEnergy_feature", "_UI_KvrPlantNode_type"),
				 KvrCorePackage.Literals.KVR_PLANT_NODE__PRICE_INCREASE_TYPE_ENERGY,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 getString("_UI_EnergyPropertyCategory"),
				 null));
	}

	/** This adds a property descriptor for the Material Count feature. */
	protected void addMaterialCountPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_KvrPlantNode_materialCount_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_KvrPlantNode_materialCount_feature", "_UI_KvrPlantNode_type"),
				 KvrCorePackage.Literals.KVR_PLANT_NODE__MATERIAL_COUNT,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 getString("_UI_MaterialPropertyCategory"),
				 null));
	}

	/** This adds a property descriptor for the Material Unit feature. */
	protected void addMaterialUnitPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_KvrPlantNode_materialUnit_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_KvrPlantNode_materialUnit_feature", "_UI_KvrPlantNode_type"),
				 KvrCorePackage.Literals.KVR_PLANT_NODE__MATERIAL_UNIT,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 getString("_UI_MaterialPropertyCategory"),
				 null));
	}

	/** This adds a property descriptor for the Material Unit Price feature. */
	protected void addMaterialUnitPricePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_KvrPlantNode_materialUnitPrice_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_KvrPlantNode_materialUnitPrice_feature", "_UI_KvrPlantNode_type"),
				 KvrCorePackage.Literals.KVR_PLANT_NODE__MATERIAL_UNIT_PRICE,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 getString("_UI_MaterialPropertyCategory"),
				 null));
	}

	/** This adds a property descriptor for the Price Increase Type Material feature. */
	protected void addPriceIncreaseTypeMaterialPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_KvrPlantNode_priceIncreaseTypeMaterial_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_KvrPlantNode_priceIncreaseTypeMaterial_feature", "_UI_KvrPlantNode_type"),
				 KvrCorePackage.Literals.KVR_PLANT_NODE__PRICE_INCREASE_TYPE_MATERIAL,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 getString("_UI_MaterialPropertyCategory"),
				 null));
	}

	/** This adds a property descriptor for the Personal Count feature. */
	protected void addPersonalCountPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_KvrPlantNode_personalCount_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_KvrPlantNode_personalCount_feature", "_UI_KvrPlantNode_type"),
				 KvrCorePackage.Literals.KVR_PLANT_NODE__PERSONAL_COUNT,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 getString("_UI_PersonalPropertyCategory"),
				 null));
	}

	/** This adds a property descriptor for the Personal Unit feature. */
	protected void addPersonalUnitPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_KvrPlantNode_personalUnit_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_KvrPlantNode_personalUnit_feature", "_UI_KvrPlantNode_type"),
				 KvrCorePackage.Literals.KVR_PLANT_NODE__PERSONAL_UNIT,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 getString("_UI_PersonalPropertyCategory"),
				 null));
	}

	/** This adds a property descriptor for the Personal Unit Price feature. */
	protected void addPersonalUnitPricePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_KvrPlantNode_personalUnitPrice_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_KvrPlantNode_personalUnitPrice_feature", "_UI_KvrPlantNode_type"),
				 KvrCorePackage.Literals.KVR_PLANT_NODE__PERSONAL_UNIT_PRICE,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 getString("_UI_PersonalPropertyCategory"),
				 null));
	}

	/** This adds a property descriptor for the Price Increase Type Personal feature. */
	protected void addPriceIncreaseTypePersonalPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_KvrPlantNode_priceIncreaseTypePersonal_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_KvrPlantNode_priceIncreaseTypePersonal_feature", "_UI_KvrPlantNode_type"),
				 KvrCorePackage.Literals.KVR_PLANT_NODE__PRICE_INCREASE_TYPE_PERSONAL,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 getString("_UI_PersonalPropertyCategory"),
				 null));
	}

	/** The cost positions below this one are its children. */
	@Override
	protected Collection<? extends EStructuralFeature> getChildrenFeatures(Object object) {
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			childrenFeatures.add(KvrCorePackage.Literals.KVR_NODE__CHILDREN);
		}
		return childrenFeatures;
	}

	/** This returns KvrPlantNode.gif. */
	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/KvrPlantNode"));
	}

	/** The name, or the type when the position has none. */
	@Override
	public String getText(Object object) {
		String label = ((KvrPlantNode)object).getName();
		return label == null || label.length() == 0 ? getString("_UI_KvrPlantNode_type") : label;
	}

	/** Children changes refresh the content, attribute changes the labels (the cost trees show them in columns). */
	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		if (notification.getFeature() == KvrCorePackage.Literals.KVR_NODE__CHILDREN) {
			fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
			return;
		}
		if (notification.getFeature() instanceof EAttribute) {
			fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
			return;
		}
		super.notifyChanged(notification);
	}

	/** A cost position can be added below a cost position. */
	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		super.collectNewChildDescriptors(newChildDescriptors, object);

		newChildDescriptors.add
			(createChildParameter
				(KvrCorePackage.Literals.KVR_NODE__CHILDREN,
				 KvrCoreFactory.eINSTANCE.createKvrPlantNode()));
	}


}
