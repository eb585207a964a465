package de.renrero.kvr.model.emf.kvrcore.provider;

import de.renrero.kvr.model.emf.kvrcore.KvrCorePackage;
import de.renrero.kvr.model.emf.kvrcore.KvrReportChapter;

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
 * This is the item provider adapter for a {@link de.renrero.kvr.model.emf.kvrcore.KvrReportChapter} object; the factory's switch gives it to sub chapters, tables, images and variant chapters too.
 * @generated
 */
public class KvrReportChapterItemProvider extends KvrReportItemItemProvider implements IEditingDomainItemProvider, IStructuredItemContentProvider, ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {
	/** This constructs an instance from a factory and a notifier. */
	public KvrReportChapterItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/** This returns the property descriptors for the adapted class. */
	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addTitlePropertyDescriptor(object);
			addTextPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/** This adds a property descriptor for the Title feature. */
	protected void addTitlePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_KvrReportChapter_title_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_KvrReportChapter_title_feature", "_UI_KvrReportChapter_type"),
				 KvrCorePackage.Literals.KVR_REPORT_CHAPTER__TITLE,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 getString("_UI_AllgemeinPropertyCategory"),
				 null));
	}

	/** This adds a property descriptor for the Text feature. */
	protected void addTextPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_KvrReportChapter_text_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_KvrReportChapter_text_feature", "_UI_KvrReportChapter_type"),
				 KvrCorePackage.Literals.KVR_REPORT_CHAPTER__TEXT,
				 true,
				 true,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 getString("_UI_AllgemeinPropertyCategory"),
				 null));
	}

	/** This returns KvrReportChapter.gif. */
	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/KvrReportChapter"));
	}

	/** The title, or the type when there is none. */
	@Override
	public String getText(Object object) {
		String label = ((KvrReportChapter)object).getTitle();
		return label == null || label.length() == 0 ? getString("_UI_KvrReportChapter_type") : label;
	}

	/** This updates the labels on attribute changes and the children on containment changes. */
	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		switch (notification.getFeatureID(KvrReportChapter.class)) {
			case KvrCorePackage.KVR_REPORT_CHAPTER__TITLE:
			case KvrCorePackage.KVR_REPORT_CHAPTER__TEXT:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
		}
		super.notifyChanged(notification);
	}

}
