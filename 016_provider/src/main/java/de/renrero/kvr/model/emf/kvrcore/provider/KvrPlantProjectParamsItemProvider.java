package de.renrero.kvr.model.emf.kvrcore.provider;

import de.renrero.kvr.model.emf.kvrcore.KvrCorePackage;
import de.renrero.kvr.model.emf.kvrcore.KvrPlantProjectParams;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.IChildCreationExtender;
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
 * This is the item provider adapter for a {@link de.renrero.kvr.model.emf.kvrcore.KvrPlantProjectParams} object.
 * <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class KvrPlantProjectParamsItemProvider
    extends ItemProviderAdapter
    implements
    IEditingDomainItemProvider,
    IStructuredItemContentProvider,
    ITreeItemContentProvider,
    IItemLabelProvider,
    IItemPropertySource {
  /**
   * This constructs an instance from a factory and a notifier.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   *
   * @generated
   */
  public KvrPlantProjectParamsItemProvider(AdapterFactory adapterFactory) {
    super(adapterFactory);
  }

  /**
   * This returns the property descriptors for the adapted class.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   *
   * @generated
   */
  @Override
  public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
    if (itemPropertyDescriptors == null) {
      super.getPropertyDescriptors(object);

      addYearReferencePropertyDescriptor(object);
      addYearIndexPropertyDescriptor(object);
      addYearDifferencePropertyDescriptor(object);
      addYearsObservationPropertyDescriptor(object);
      addInterestRatePropertyDescriptor(object);
      addInterestRateMinPropertyDescriptor(object);
      addInterestRateMaxPropertyDescriptor(object);
      addInterestRateDeltaPropertyDescriptor(object);
      addPriceIncreaseRateMinPropertyDescriptor(object);
      addPriceIncreaseRateMaxPropertyDescriptor(object);
      addPriceIncreaseRateDeltaPropertyDescriptor(object);
      addPriceIncreaseRateLowPropertyDescriptor(object);
      addPriceIncreaseRateAveragePropertyDescriptor(object);
      addPriceIncreaseRateHighPropertyDescriptor(object);
      addPriceIncreaseCalculationSwitchPropertyDescriptor(object);
      addSensitivityCalculationSwitchPropertyDescriptor(object);
    }
    return itemPropertyDescriptors;
  }

  /**
   * This adds a property descriptor for the Year Reference feature.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   *
   * @generated
   */
  protected void addYearReferencePropertyDescriptor(Object object) {
    itemPropertyDescriptors.add
      (createItemPropertyDescriptor
       (((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
        getResourceLocator(),
        getString("_UI_KvrPlantProjectParams_yearReference_feature"),
        getString("_UI_PropertyDescriptor_description", "_UI_KvrPlantProjectParams_yearReference_feature", "_UI_KvrPlantProjectParams_type"),
        KvrCorePackage.Literals.KVR_PLANT_PROJECT_PARAMS__YEAR_REFERENCE,
        true,
        false,
        false,
        ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
        getString("_UI_YearPropertyCategory"),
        null));
  }

  /**
   * This adds a property descriptor for the Year Index feature.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   *
   * @generated
   */
  protected void addYearIndexPropertyDescriptor(Object object) {
    itemPropertyDescriptors.add
      (createItemPropertyDescriptor
       (((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
        getResourceLocator(),
        getString("_UI_KvrPlantProjectParams_yearIndex_feature"),
        getString("_UI_PropertyDescriptor_description", "_UI_KvrPlantProjectParams_yearIndex_feature", "_UI_KvrPlantProjectParams_type"),
        KvrCorePackage.Literals.KVR_PLANT_PROJECT_PARAMS__YEAR_INDEX,
        true,
        false,
        false,
        ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
        getString("_UI_YearPropertyCategory"),
        null));
  }

  /**
   * This adds a property descriptor for the Year Difference feature.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   *
   * @generated
   */
  protected void addYearDifferencePropertyDescriptor(Object object) {
    itemPropertyDescriptors.add
      (createItemPropertyDescriptor
       (((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
        getResourceLocator(),
        getString("_UI_KvrPlantProjectParams_yearDifference_feature"),
        getString("_UI_PropertyDescriptor_description", "_UI_KvrPlantProjectParams_yearDifference_feature", "_UI_KvrPlantProjectParams_type"),
        KvrCorePackage.Literals.KVR_PLANT_PROJECT_PARAMS__YEAR_DIFFERENCE,
        false,
        false,
        false,
        null,
        getString("_UI_YearPropertyCategory"),
        null));
  }

  /**
   * This adds a property descriptor for the Years Observation feature.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   *
   * @generated
   */
  protected void addYearsObservationPropertyDescriptor(Object object) {
    itemPropertyDescriptors.add
      (createItemPropertyDescriptor
       (((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
        getResourceLocator(),
        getString("_UI_KvrPlantProjectParams_yearsObservation_feature"),
        getString("_UI_PropertyDescriptor_description", "_UI_KvrPlantProjectParams_yearsObservation_feature", "_UI_KvrPlantProjectParams_type"),
        KvrCorePackage.Literals.KVR_PLANT_PROJECT_PARAMS__YEARS_OBSERVATION,
        true,
        false,
        false,
        ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
        getString("_UI_YearPropertyCategory"),
        null));
  }

  /**
   * This adds a property descriptor for the Interest Rate feature.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   *
   * @generated
   */
  protected void addInterestRatePropertyDescriptor(Object object) {
    itemPropertyDescriptors.add
      (createItemPropertyDescriptor
       (((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
        getResourceLocator(),
        getString("_UI_KvrPlantProjectParams_interestRate_feature"),
        getString("_UI_PropertyDescriptor_description", "_UI_KvrPlantProjectParams_interestRate_feature", "_UI_KvrPlantProjectParams_type"),
        KvrCorePackage.Literals.KVR_PLANT_PROJECT_PARAMS__INTEREST_RATE,
        true,
        false,
        false,
        ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
        getString("_UI_RatesPropertyCategory"),
        null));
  }

  /**
   * This adds a property descriptor for the Price Increase Rate feature.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   *
   * @generated
   */
  protected void addPriceIncreaseRatePropertyDescriptor(Object object) {
    itemPropertyDescriptors.add
      (createItemPropertyDescriptor
       (((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
        getResourceLocator(),
        getString("_UI_KvrPlantProjectParams_priceIncreaseRate_feature"),
        getString("_UI_PropertyDescriptor_description", "_UI_KvrPlantProjectParams_priceIncreaseRate_feature", "_UI_KvrPlantProjectParams_type"),
        KvrCorePackage.Literals.KVR_PLANT_PROJECT_PARAMS__PRICE_INCREASE_RATE,
        true,
        false,
        false,
        ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
        getString("_UI_RatesPropertyCategory"),
        null));
  }

  /**
   * This adds a property descriptor for the Interest Rate Min feature.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   *
   * @generated
   */
  protected void addInterestRateMinPropertyDescriptor(Object object) {
    itemPropertyDescriptors.add
      (createItemPropertyDescriptor
       (((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
        getResourceLocator(),
        getString("_UI_KvrPlantProjectParams_interestRateMin_feature"),
        getString("_UI_PropertyDescriptor_description", "_UI_KvrPlantProjectParams_interestRateMin_feature", "_UI_KvrPlantProjectParams_type"),
        KvrCorePackage.Literals.KVR_PLANT_PROJECT_PARAMS__INTEREST_RATE_MIN,
        true,
        false,
        false,
        ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
        getString("_UI_SensitivityPropertyCategory"),
        null));
  }

  /**
   * This adds a property descriptor for the Interest Rate Max feature.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   *
   * @generated
   */
  protected void addInterestRateMaxPropertyDescriptor(Object object) {
    itemPropertyDescriptors.add
      (createItemPropertyDescriptor
       (((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
        getResourceLocator(),
        getString("_UI_KvrPlantProjectParams_interestRateMax_feature"),
        getString("_UI_PropertyDescriptor_description", "_UI_KvrPlantProjectParams_interestRateMax_feature", "_UI_KvrPlantProjectParams_type"),
        KvrCorePackage.Literals.KVR_PLANT_PROJECT_PARAMS__INTEREST_RATE_MAX,
        true,
        false,
        false,
        ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
        getString("_UI_SensitivityPropertyCategory"),
        null));
  }

  /**
   * This adds a property descriptor for the Interest Rate Delta feature.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   *
   * @generated
   */
  protected void addInterestRateDeltaPropertyDescriptor(Object object) {
    itemPropertyDescriptors.add
      (createItemPropertyDescriptor
       (((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
        getResourceLocator(),
        getString("_UI_KvrPlantProjectParams_interestRateDelta_feature"),
        getString("_UI_PropertyDescriptor_description", "_UI_KvrPlantProjectParams_interestRateDelta_feature", "_UI_KvrPlantProjectParams_type"),
        KvrCorePackage.Literals.KVR_PLANT_PROJECT_PARAMS__INTEREST_RATE_DELTA,
        true,
        false,
        false,
        ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
        getString("_UI_SensitivityPropertyCategory"),
        null));
  }

  /**
   * This adds a property descriptor for the Price Increase Rate Min feature.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   *
   * @generated
   */
  protected void addPriceIncreaseRateMinPropertyDescriptor(Object object) {
    itemPropertyDescriptors.add
      (createItemPropertyDescriptor
       (((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
        getResourceLocator(),
        getString("_UI_KvrPlantProjectParams_priceIncreaseRateMin_feature"),
        getString("_UI_PropertyDescriptor_description", "_UI_KvrPlantProjectParams_priceIncreaseRateMin_feature", "_UI_KvrPlantProjectParams_type"),
        KvrCorePackage.Literals.KVR_PLANT_PROJECT_PARAMS__PRICE_INCREASE_RATE_MIN,
        true,
        false,
        false,
        ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
        getString("_UI_SensitivityPropertyCategory"),
        null));
  }

  /**
   * This adds a property descriptor for the Price Increase Rate Max feature.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   *
   * @generated
   */
  protected void addPriceIncreaseRateMaxPropertyDescriptor(Object object) {
    itemPropertyDescriptors.add
      (createItemPropertyDescriptor
       (((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
        getResourceLocator(),
        getString("_UI_KvrPlantProjectParams_priceIncreaseRateMax_feature"),
        getString("_UI_PropertyDescriptor_description", "_UI_KvrPlantProjectParams_priceIncreaseRateMax_feature", "_UI_KvrPlantProjectParams_type"),
        KvrCorePackage.Literals.KVR_PLANT_PROJECT_PARAMS__PRICE_INCREASE_RATE_MAX,
        true,
        false,
        false,
        ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
        getString("_UI_SensitivityPropertyCategory"),
        null));
  }

  /**
   * This adds a property descriptor for the Price Increase Rate Delta feature.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   *
   * @generated
   */
  protected void addPriceIncreaseRateDeltaPropertyDescriptor(Object object) {
    itemPropertyDescriptors.add
      (createItemPropertyDescriptor
       (((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
        getResourceLocator(),
        getString("_UI_KvrPlantProjectParams_priceIncreaseRateDelta_feature"),
        getString("_UI_PropertyDescriptor_description", "_UI_KvrPlantProjectParams_priceIncreaseRateDelta_feature", "_UI_KvrPlantProjectParams_type"),
        KvrCorePackage.Literals.KVR_PLANT_PROJECT_PARAMS__PRICE_INCREASE_RATE_DELTA,
        true,
        false,
        false,
        ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
        getString("_UI_SensitivityPropertyCategory"),
        null));
  }

  /**
   * This adds a property descriptor for the Price Increase Rate Low feature.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   *
   * @generated
   */
  protected void addPriceIncreaseRateLowPropertyDescriptor(Object object) {
    itemPropertyDescriptors.add
      (createItemPropertyDescriptor
       (((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
        getResourceLocator(),
        getString("_UI_KvrPlantProjectParams_priceIncreaseRateLow_feature"),
        getString("_UI_PropertyDescriptor_description", "_UI_KvrPlantProjectParams_priceIncreaseRateLow_feature", "_UI_KvrPlantProjectParams_type"),
        KvrCorePackage.Literals.KVR_PLANT_PROJECT_PARAMS__PRICE_INCREASE_RATE_LOW,
        true,
        false,
        false,
        ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
        getString("_UI_RatesPropertyCategory"),
        null));
  }

  /**
   * This adds a property descriptor for the Price Increase Rate Average feature.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   *
   * @generated
   */
  protected void addPriceIncreaseRateAveragePropertyDescriptor(Object object) {
    itemPropertyDescriptors.add
      (createItemPropertyDescriptor
       (((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
        getResourceLocator(),
        getString("_UI_KvrPlantProjectParams_priceIncreaseRateAverage_feature"),
        getString("_UI_PropertyDescriptor_description", "_UI_KvrPlantProjectParams_priceIncreaseRateAverage_feature", "_UI_KvrPlantProjectParams_type"),
        KvrCorePackage.Literals.KVR_PLANT_PROJECT_PARAMS__PRICE_INCREASE_RATE_AVERAGE,
        true,
        false,
        false,
        ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
        getString("_UI_RatesPropertyCategory"),
        null));
  }

  /**
   * This adds a property descriptor for the Price Increase Rate High feature.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   *
   * @generated
   */
  protected void addPriceIncreaseRateHighPropertyDescriptor(Object object) {
    itemPropertyDescriptors.add
      (createItemPropertyDescriptor
       (((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
        getResourceLocator(),
        getString("_UI_KvrPlantProjectParams_priceIncreaseRateHigh_feature"),
        getString("_UI_PropertyDescriptor_description", "_UI_KvrPlantProjectParams_priceIncreaseRateHigh_feature", "_UI_KvrPlantProjectParams_type"),
        KvrCorePackage.Literals.KVR_PLANT_PROJECT_PARAMS__PRICE_INCREASE_RATE_HIGH,
        true,
        false,
        false,
        ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
        getString("_UI_RatesPropertyCategory"),
        null));
  }

  /**
   * This adds a property descriptor for the Price Increase Calculation Switch feature.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   *
   * @generated
   */
  protected void addPriceIncreaseCalculationSwitchPropertyDescriptor(Object object) {
    itemPropertyDescriptors.add
      (createItemPropertyDescriptor
       (((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
        getResourceLocator(),
        getString("_UI_KvrPlantProjectParams_priceIncreaseCalculationSwitch_feature"),
        getString("_UI_PropertyDescriptor_description", "_UI_KvrPlantProjectParams_priceIncreaseCalculationSwitch_feature", "_UI_KvrPlantProjectParams_type"),
        KvrCorePackage.Literals.KVR_PLANT_PROJECT_PARAMS__PRICE_INCREASE_CALCULATION_SWITCH,
        true,
        false,
        false,
        ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
        getString("_UI_CalculationPropertyCategory"),
        null));
  }

  /**
   * This adds a property descriptor for the Sensitivity Calculation Switch feature.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   *
   * @generated
   */
  protected void addSensitivityCalculationSwitchPropertyDescriptor(Object object) {
    itemPropertyDescriptors.add
      (createItemPropertyDescriptor
       (((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
        getResourceLocator(),
        getString("_UI_KvrPlantProjectParams_sensitivityCalculationSwitch_feature"),
        getString("_UI_PropertyDescriptor_description", "_UI_KvrPlantProjectParams_sensitivityCalculationSwitch_feature", "_UI_KvrPlantProjectParams_type"),
        KvrCorePackage.Literals.KVR_PLANT_PROJECT_PARAMS__SENSITIVITY_CALCULATION_SWITCH,
        true,
        false,
        false,
        ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
        getString("_UI_CalculationPropertyCategory"),
        null));
  }

  /**
   * This returns KvrPlantProjectParams.gif.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   *
   * @generated
   */
  @Override
  public Object getImage(Object object) {
    return overlayImage(object, getResourceLocator().getImage("full/obj16/KvrPlantProjectParams"));
  }

  /**
   * This returns the label text for the adapted class.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   *
   * @generated
   */
  @Override
  public String getText(Object object) {
    String label = "";
    return label == null || label.length() == 0 ? getString("_UI_KvrPlantProjectParams_type")
        : getString("_UI_KvrPlantProjectParams_type") + " " + label;
  }

  /**
   * This handles model notifications by calling {@link #updateChildren} to update any cached
   * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   *
   * @generated
   */
  @Override
  public void notifyChanged(Notification notification) {
    updateChildren(notification);

    switch (notification.getFeatureID(KvrPlantProjectParams.class)) {
    case 0:
    case 1:
    case 2:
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
    case 17:
    case 18:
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
   *
   * @generated
   */
  @Override
  protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
    super.collectNewChildDescriptors(newChildDescriptors, object);
  }

  /**
   * Returns the resource locator of the adapter factory, which is expected to be an
   * {@link IChildCreationExtender}.
   */
  @Override
  public ResourceLocator getResourceLocator() {
    return ((IChildCreationExtender)adapterFactory).getResourceLocator();
  }

}
