package de.renrero.kvr.model.emf.kvrcore.provider;

import de.renrero.kvr.model.emf.kvrcore.KvrCorePackage;
import de.renrero.kvr.model.emf.kvrcore.KvrPlant;

import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.IEditingDomainItemProvider;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.provider.IStructuredItemContentProvider;
import org.eclipse.emf.edit.provider.ITreeItemContentProvider;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;

/**
 * This is the item provider adapter for a {@link de.renrero.kvr.model.emf.kvrcore.KvrPlant} object.
 * Result maps and chart descriptors are neither children nor properties.
 * @generated
 */
public class KvrPlantItemProvider extends KvrPlantNodeItemProvider implements IEditingDomainItemProvider, IStructuredItemContentProvider, ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {
	/** This constructs an instance from a factory and a notifier. */
	public KvrPlantItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/** This returns the property descriptors for the adapted class. */
	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addImageUrlPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/** This adds a property descriptor for the Image Url feature. */
	protected void addImageUrlPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_KvrPlant_imageUrl_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_KvrPlant_imageUrl_feature", "_UI_KvrPlant_type"),
				 KvrCorePackage.Literals.KVR_PLANT__IMAGE_URL,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 getString("_UI_AllgemeinPropertyCategory"),
				 null));
	}

	/** This returns KvrPlant.gif. */
	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/KvrPlant"));
	}

	/** The name, or the type when the plant has none. */
	@Override
	public String getText(Object object) {
		String label = ((KvrPlant)object).getName();
		return label == null || label.length() == 0 ? getString("_UI_KvrPlant_type") : label;
	}

}
