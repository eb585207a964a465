package de.renrero.kvr.model.emf.kvrcore.provider;

import de.renrero.kvr.model.emf.kvrcore.KvrChartDescriptor;
import de.renrero.kvr.model.emf.kvrcore.KvrCorePackage;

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
 * This is the item provider adapter for a {@link de.renrero.kvr.model.emf.kvrcore.KvrChartDescriptor} object (only the axis ranges are properties).
 * @generated
 */
public class KvrChartDescriptorItemProvider extends ItemProviderAdapter implements IEditingDomainItemProvider, IStructuredItemContentProvider, ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {
	/** This constructs an instance from a factory and a notifier. */
	public KvrChartDescriptorItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/** This returns the property descriptors for the adapted class. */
	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addXMinPropertyDescriptor(object);
			addXMaxPropertyDescriptor(object);
			addYMinPropertyDescriptor(object);
			addYMaxPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/** This adds a property descriptor for the XMin feature. */
	protected void addXMinPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_KvrChartDescriptor_xMin_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_KvrChartDescriptor_xMin_feature", "_UI_KvrChartDescriptor_type"),
				 KvrCorePackage.Literals.KVR_CHART_DESCRIPTOR__XMIN,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 getString("_UI_AllgemeinPropertyCategory"),
				 null));
	}

	/** This adds a property descriptor for the XMax feature. */
	protected void addXMaxPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_KvrChartDescriptor_xMax_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_KvrChartDescriptor_xMax_feature", "_UI_KvrChartDescriptor_type"),
				 KvrCorePackage.Literals.KVR_CHART_DESCRIPTOR__XMAX,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 getString("_UI_AllgemeinPropertyCategory"),
				 null));
	}

	/** This adds a property descriptor for the YMin feature. */
	protected void addYMinPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_KvrChartDescriptor_yMin_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_KvrChartDescriptor_yMin_feature", "_UI_KvrChartDescriptor_type"),
				 KvrCorePackage.Literals.KVR_CHART_DESCRIPTOR__YMIN,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 getString("_UI_AllgemeinPropertyCategory"),
				 null));
	}

	/** This adds a property descriptor for the YMax feature. */
	protected void addYMaxPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_KvrChartDescriptor_yMax_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_KvrChartDescriptor_yMax_feature", "_UI_KvrChartDescriptor_type"),
				 KvrCorePackage.Literals.KVR_CHART_DESCRIPTOR__YMAX,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 getString("_UI_AllgemeinPropertyCategory"),
				 null));
	}

	/** This returns KvrChartDescriptor.gif. */
	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/KvrChartDescriptor"));
	}

	/** The id, or the type when there is none. */
	@Override
	public String getText(Object object) {
		String label = ((KvrChartDescriptor)object).getId();
		return label == null || label.length() == 0 ? getString("_UI_KvrChartDescriptor_type") : label;
	}

	/** This updates the labels on attribute changes and the children on containment changes. */
	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		switch (notification.getFeatureID(KvrChartDescriptor.class)) {
			case KvrCorePackage.KVR_CHART_DESCRIPTOR__XMIN:
			case KvrCorePackage.KVR_CHART_DESCRIPTOR__XMAX:
			case KvrCorePackage.KVR_CHART_DESCRIPTOR__YMIN:
			case KvrCorePackage.KVR_CHART_DESCRIPTOR__YMAX:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
		}
		super.notifyChanged(notification);
	}

	/** Return the resource locator for this item provider's resources. */
	@Override
	public ResourceLocator getResourceLocator() {
		return ((IChildCreationExtender)adapterFactory).getResourceLocator();
	}

}
