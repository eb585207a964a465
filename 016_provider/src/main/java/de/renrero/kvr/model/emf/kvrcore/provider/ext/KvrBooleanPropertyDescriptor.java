/*
 * Shows a boolean model feature in a property sheet as a two-entry combo box of localized
 * true/false labels, translating between those labels and Boolean values. The constructor loads
 * the labels into static fields shared by every instance, so getComboBoxObjects, setPropertyValue
 * and getValue all read whatever the most recent construction loaded.
 */
package de.renrero.kvr.model.emf.kvrcore.provider.ext;

import de.renrero.kvr.model.emf.kvrcore.provider.KvrcoreEditPlugin;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;

public class KvrBooleanPropertyDescriptor extends ItemPropertyDescriptor {
	
	private static String choiceTrue;
	private static String choiceFalse;
	
	public KvrBooleanPropertyDescriptor(AdapterFactory adapterFactory, ResourceLocator resourceLocator,
			String displayName, String description, EStructuralFeature feature, boolean isSettable, boolean multiLine,
			boolean sortChoices, Object staticImage, String category, String[] filterFlags) {
		super(adapterFactory, resourceLocator, displayName, description, feature, isSettable, multiLine, sortChoices,
				staticImage, category, filterFlags);
		choiceTrue = KvrcoreEditPlugin.INSTANCE.getString("_UI_Prop_Choice_True");
		choiceFalse = KvrcoreEditPlugin.INSTANCE.getString("_UI_Prop_Choice_False");
	}

	@Override
    protected Collection<?> getComboBoxObjects(Object object) {
		// Offers the true label first, then the false label; Arrays.asList gives a fixed-size
		// list.
		String[] theChoices = { choiceTrue, choiceFalse };
    	List<String> theRet = Arrays.asList(theChoices);    	
        return theRet;
	}
	
	@Override
	public void setPropertyValue(Object object, Object value) {
		// Any value other than the true label, including null or an unknown string, stores false.
		if (choiceTrue.equals(value))
			super.setPropertyValue(object, true);
		else
			super.setPropertyValue(object, false);
	}
	
	@Override
	protected Object getValue(EObject object, EStructuralFeature feature) {
		// Only the feature this descriptor was built for is converted to a label; other features
		// get the inherited value unchanged.
		if (this.feature == feature) {
			Boolean theVal = (Boolean)object.eGet(feature);
			if (theVal)
				return choiceTrue;
			return choiceFalse;
		}

		return super.getValue(object, feature);
	}

}
