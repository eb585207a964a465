package de.renrero.kvr.model.emf.kvrcore.provider;

import de.renrero.kvr.model.emf.kvrcore.KvrCorePackage;
import de.renrero.kvr.model.emf.kvrcore.KvrReportTitle;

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

/**
 * This is the item provider adapter for a {@link de.renrero.kvr.model.emf.kvrcore.KvrReportTitle} object.
 * <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class KvrReportTitleItemProvider extends KvrReportItemItemProvider implements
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
  public KvrReportTitleItemProvider(AdapterFactory adapterFactory) {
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

      addRow1PropertyDescriptor(object);
      addRow2PropertyDescriptor(object);
      addRow3PropertyDescriptor(object);
      addLogoFilePathPropertyDescriptor(object);
    }
    return itemPropertyDescriptors;
  }

  /**
   * This adds a property descriptor for the Row1 feature.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   *
   * @generated
   */
  protected void addRow1PropertyDescriptor(Object object) {
    itemPropertyDescriptors.add
      (createItemPropertyDescriptor
       (((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
        getResourceLocator(),
        getString("_UI_KvrReportTitle_row1_feature"),
        getString("_UI_PropertyDescriptor_description", "_UI_KvrReportTitle_row1_feature", "_UI_KvrReportTitle_type"),
        KvrCorePackage.Literals.KVR_REPORT_TITLE__ROW1,
        true,
        false,
        false,
        ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
        getString("_UI_AllgemeinPropertyCategory"),
        null));
  }

  /**
   * This adds a property descriptor for the Row2 feature.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   *
   * @generated
   */
  protected void addRow2PropertyDescriptor(Object object) {
    itemPropertyDescriptors.add
      (createItemPropertyDescriptor
       (((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
        getResourceLocator(),
        getString("_UI_KvrReportTitle_row2_feature"),
        getString("_UI_PropertyDescriptor_description", "_UI_KvrReportTitle_row2_feature", "_UI_KvrReportTitle_type"),
        KvrCorePackage.Literals.KVR_REPORT_TITLE__ROW2,
        true,
        false,
        false,
        ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
        getString("_UI_AllgemeinPropertyCategory"),
        null));
  }

  /**
   * This adds a property descriptor for the Row3 feature.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   *
   * @generated
   */
  protected void addRow3PropertyDescriptor(Object object) {
    itemPropertyDescriptors.add
      (createItemPropertyDescriptor
       (((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
        getResourceLocator(),
        getString("_UI_KvrReportTitle_row3_feature"),
        getString("_UI_PropertyDescriptor_description", "_UI_KvrReportTitle_row3_feature", "_UI_KvrReportTitle_type"),
        KvrCorePackage.Literals.KVR_REPORT_TITLE__ROW3,
        true,
        false,
        false,
        ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
        getString("_UI_AllgemeinPropertyCategory"),
        null));
  }

  /**
   * This adds a property descriptor for the Logo File Path feature.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   *
   * @generated
   */
  protected void addLogoFilePathPropertyDescriptor(Object object) {
    itemPropertyDescriptors.add
      (createItemPropertyDescriptor
       (((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
        getResourceLocator(),
        getString("_UI_KvrReportTitle_logoFilePath_feature"),
        getString("_UI_PropertyDescriptor_description", "_UI_KvrReportTitle_logoFilePath_feature", "_UI_KvrReportTitle_type"),
        KvrCorePackage.Literals.KVR_REPORT_TITLE__LOGO_FILE_PATH,
        true,
        false,
        false,
        ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
        getString("_UI_AllgemeinPropertyCategory"),
        null));
  }

  /**
   * This returns KvrReportTitle.gif.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   *
   * @generated
   */
  @Override
  public Object getImage(Object object) {
    return overlayImage(object, getResourceLocator().getImage("full/obj16/KvrReportTitle"));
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
    String label = ((KvrReportTitle)object).getName();
    return label == null || label.length() == 0 ? getString("_UI_KvrReportTitle_type")
        : getString("_UI_KvrReportTitle_type") + " " + label;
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

    switch (notification.getFeatureID(KvrReportTitle.class)) {
    case 4:
    case 5:
    case 6:
    case 7:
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

}
