/*
 * Property sheet source that routes the report chapter text feature to a dedicated description
 * descriptor and rejects certain numeric edits before they reach the model. setPropertyValue first
 * runs the negative check, then the zero check, and only if both pass delegates to the standard
 * PropertySource write. A rejected value is dropped without any notice to the user.
 */
package de.renrero.kvr.model.emf.kvrcore.editor.provider;

import de.renrero.kvr.model.emf.kvrcore.KvrCorePackage;

import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.ui.provider.PropertySource;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.views.properties.IPropertyDescriptor;

/**
 * This property source allows the filtering of property values and also
 * the determination of which cell editor is displayed for a property.
 * 
 */
public class KvrPropertySourceMultiEdit extends PropertySource {

	public KvrPropertySourceMultiEdit(Object object,
			IItemPropertySource itemPropertySource) {
		super(object, itemPropertySource);
	}

	@Override
	protected IPropertyDescriptor createPropertyDescriptor(IItemPropertyDescriptor itemPropertyDescriptor) {
		//Use the description descriptor for the report chapter text
		KvrCorePackage pkg = KvrCorePackage.eINSTANCE;
		Object feature = itemPropertyDescriptor.getFeature(object);
		// Only the report chapter text gets the description descriptor; every other feature keeps
		// the default descriptor from PropertySource.
		if (pkg.getKvrReportChapter_Text().equals(feature)) {
			return new KvrDescriptionPropertyDescriptor(object, itemPropertyDescriptor);
		}
		else {
			return super.createPropertyDescriptor(itemPropertyDescriptor);
		}
	}
	
	@Override
	public void setPropertyValue(Object propertyId, Object value) {
		// The checks run in sequence. For interestRateDelta, -0.5 fails the negative check, 0.0
		// passes it but fails the zero check, and 0.5 is written.
		boolean hasNegativeValues = hasNegativeValues(propertyId,value);
		if (hasNegativeValues) {
			return;
		}
		boolean hasZeroValues = hasZeroValues(propertyId,value);
		if (hasZeroValues) {
			return;
		}
		
		super.setPropertyValue(propertyId,value);
	}
	
	private boolean hasNegativeValues(Object propertyId, Object value) {
		boolean theRet = false;

		// Rate properties must not be negative. The value is cast to Double, so these ids are
		// expected to carry Double values.
		if (("interestRateDelta".equals(propertyId)) 
				|| ("interestRateMin".equals(propertyId))
				|| ("interestRateMax".equals(propertyId))
				|| ("priceIncreaseRateDelta".equals(propertyId))
				|| ("priceIncreaseRateMin".equals(propertyId))
				|| ("priceIncreaseRateMax".equals(propertyId))
				|| ("interestRate".equals(propertyId))
				|| ("priceIncreaseRateLow".equals(propertyId))
				|| ("priceIncreaseRateAverage".equals(propertyId))
				|| ("priceIncreaseRateHigh".equals(propertyId))
				
				) {
			Double theVal = (Double)value;
			if (theVal < 0.0) {
				theRet = true;
			}
		}
		else if ("yearsObservation".equals(propertyId)) {
			// yearsObservation is read as an Integer: 0 is allowed, while -1 is rejected.
			Integer theVal = (Integer)value;
			if (theVal < 0) {
				theRet = true;
			}			
		}
		return theRet;
	}
	
	private boolean hasZeroValues(Object propertyId, Object value) {
		boolean theRet = false;
		// Step sizes must be strictly positive, so zero is rejected here even though the negative
		// check lets it through.
		if (("interestRateDelta".equals(propertyId)) 
				|| ("priceIncreaseRateDelta".equals(propertyId))
				) {
			Double theVal = (Double)value;
			if (theVal <= 0.0) {
				theRet = true;
			}
		}
		return theRet;
	}

	/**
	 * Returns the shell of the currently active workbench window.
	 */
	protected Shell getShell() {
		return PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
	}


}
