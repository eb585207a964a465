/*
 * Keeps two lookup maps of chart descriptors keyed by id, one filled from a plant and one from a
 * plant project. initializeMap fills them, setProject refills the project one, and
 * getChartDescriptor or getCurrentChartDescriptor then read from them. An id with no entry gets a
 * new descriptor with default axis titles, which is stored in the map for that selector. A
 * selector other than PLANT or PROJECT, or a selector whose plant or project is still null, yields
 * null.
 */
package de.renrero.kvr.client.views.graphics.ctrl;

import de.renrero.kvr.model.emf.kvrcore.KvrChartAxis;
import de.renrero.kvr.model.emf.kvrcore.KvrChartDescriptor;
import de.renrero.kvr.model.emf.kvrcore.KvrChartDescriptors;
import de.renrero.kvr.model.emf.kvrcore.KvrChartText;
import de.renrero.kvr.model.emf.kvrcore.KvrChartUnit;
import de.renrero.kvr.model.emf.kvrcore.KvrCoreFactory;
import de.renrero.kvr.model.emf.kvrcore.KvrPlant;
import de.renrero.kvr.model.emf.kvrcore.KvrPlantProject;
import de.renrero.kvr.model.emf.kvrcore.provider.KvrcoreEditPlugin;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KvrChartPropertyMapManager {

	
	
	/**
	 * Start shared by the id prefixes that getNewDescriptor tests for its sensitivity axis labels,
	 * such as "multi-sensInterest".
	 */
	public static final String PREFIX_MULTI = "multi-"; //$NON-NLS-1N$
	
	private KvrPlant plant;
	private KvrPlantProject project;
	
	private Map<String, KvrChartDescriptor> descriptorMapPlant;   // chart descriptors by id,
	private Map<String, KvrChartDescriptor> descriptorMapProject; // separated by project and plant

	/**
	 * Package-visible id that getCurrentChartDescriptor uses as the map key; it stays null until
	 * setCurrentDiagramId is called.
	 */
	String currentDiagramId;
	
	
	public final static String PLANT = "plant"; //$NON-NLS-1N$
	public final static String PROJECT = "project"; //$NON-NLS-1N$

	
	/**
	 * Each map is rebuilt only when the argument is a different reference from the cached one, so
	 * calling again with the same plant and project keeps entries added since. A plant that
	 * differs from the cached one must be non-null, because its descriptors are read at once. Ids
	 * repeated in a descriptor list keep only the last descriptor.
	 */
	public void initializeMap(KvrPlantProject aProject, KvrPlant aPlant)
	{
		if(aPlant != plant)
		{
			descriptorMapPlant = new HashMap<String, KvrChartDescriptor>();
			KvrChartDescriptors thePlantDescriptors = getPlantDescriptors(aPlant);
			List<KvrChartDescriptor> theList = thePlantDescriptors.getDescriptors(); 
			for(KvrChartDescriptor theDesc : theList)
			{
				descriptorMapPlant.put(theDesc.getId(), theDesc);
			}
			plant = aPlant;
		}
		
		if(aProject != project)
		{
			descriptorMapProject = new HashMap<String, KvrChartDescriptor>();
			KvrChartDescriptors thePlantProjectDescriptors = getPlantProjectDescriptors(aProject);
			List<KvrChartDescriptor> theList = thePlantProjectDescriptors.getDescriptors(); 
			for(KvrChartDescriptor theDesc : theList)
			{
				descriptorMapProject.put(theDesc.getId(), theDesc);
			}			
			project = aProject;
		}
	}


	/**
	 * Creates an empty descriptor container on the plant when it has none, so later reads of the
	 * plant's descriptors are not null.
	 */
	private KvrChartDescriptors getPlantDescriptors(KvrPlant aPlant) {
		KvrChartDescriptors theDescriptors = aPlant.getChartDescriptors();
		
		if(theDescriptors == null)
		{
			theDescriptors = KvrCoreFactory.eINSTANCE.createKvrChartDescriptors();
			aPlant.setChartDescriptors(theDescriptors);
		}
		return theDescriptors;
	}


	private KvrChartDescriptors getPlantProjectDescriptors(KvrPlantProject aPlantProject) {
		KvrChartDescriptors theDescriptors = aPlantProject.getChartDescriptors();
		
		if(theDescriptors == null)
		{
			theDescriptors = KvrCoreFactory.eINSTANCE.createKvrChartDescriptors();
			aPlantProject.setChartDescriptors(theDescriptors);
		}
		return theDescriptors;
	}


	
	// returns the descriptor for the id, creating and registering a new one if missing
	public KvrChartDescriptor getChartDescriptor(String aSelector, String aMapId)
	{
		// Stays null for an unknown selector or when the selected plant or project has not been
		// set.
		KvrChartDescriptor theRet = null;
		
		
		
		if(PLANT.equals(aSelector))
		{
			if(plant != null)
			{
				KvrChartDescriptor theDesc = descriptorMapPlant.get(aMapId);
				if(theDesc == null)
				{
					// A missing id is filled once; later calls with the same id return this same
					// instance from the map.
					theDesc = getNewDescriptor(aMapId);
					descriptorMapPlant.put(aMapId, theDesc);
				}
				theRet = descriptorMapPlant.get(aMapId);
			}
		}
		else if(PROJECT.equals(aSelector))
		{
			if(project != null)
			{
				KvrChartDescriptor theDesc = descriptorMapProject.get(aMapId);
				if(theDesc == null)
				{
					theDesc = getNewDescriptor(aMapId);
					descriptorMapProject.put(aMapId, theDesc);
				}
				theRet = descriptorMapProject.get(aMapId);
			} 
		}
		
		
		
		return theRet;
	}
	
	
	/**
	 * The x-axis title is chosen by id prefix: "multi-sensPrice-a" gets the price-increase label,
	 * "multi-sensInterest-b" the interest label, and any other id, such as "costs", the default
	 * label. The id must be non-null, since startsWith is called on it.
	 */
	private KvrChartDescriptor getNewDescriptor(String aMapId) {
		KvrChartDescriptor theRet = KvrCoreFactory.eINSTANCE.createKvrChartDescriptor(); 
		
		theRet.setId(aMapId);
		
		KvrChartAxis theAxis = null;
		if(aMapId.startsWith("multi-sensInterest")) 
		{
			String theLabel = KvrcoreEditPlugin.INSTANCE.getString("Graph_KvrGraphicsCompareView_DomainAxisLabel_Sens_Interest");

			theAxis = makeNewKvrChartAxis(theLabel, ""); //$NON-NLS-1N$
		}
		else if(aMapId.startsWith("multi-sensPrice")) 
		{
			String theLabel = KvrcoreEditPlugin.INSTANCE.getString("Graph_KvrGraphicsCompareView_DomainAxisLabel_Sens_PriceIncrease");

			theAxis = makeNewKvrChartAxis(theLabel, "");
		}
		else
		{
			String theLabel = KvrcoreEditPlugin.INSTANCE.getString("Graph_KvrGraphicsCompareView_DomainAxisLabel");

			theAxis = makeNewKvrChartAxis(theLabel, "");
		}
		theRet.setXAxis(theAxis);


		
		// Both axes get a unit with an empty decorator text and factor 1, so values are shown
		// unscaled.
		theAxis = makeNewKvrChartAxis("Wert", ""); 
		theRet.setYAxis(theAxis);
		
		return theRet;
	}


	private KvrChartAxis makeNewKvrChartAxis(String aText, String aUnitText) {
		KvrChartAxis theAxis = KvrCoreFactory.eINSTANCE.createKvrChartAxis();
		KvrChartText theChartText = KvrCoreFactory.eINSTANCE.createKvrChartText();
		theChartText.setText(aText);
		KvrChartUnit theChartUnit = KvrCoreFactory.eINSTANCE.createKvrChartUnit();
		theChartUnit.setUnitDecoratorText(aUnitText);
		theChartUnit.setUnitFactor(1);
		
		theAxis.setTitle(theChartText);
		theAxis.setUnit(theChartUnit);
		return theAxis;
	}


	public KvrPlant getPlant() {
		return plant;
	}


	


	public String getCurrentDiagramId() {
		return currentDiagramId;
	}


	public void setCurrentDiagramId(String currentDiagramId) {
		this.currentDiagramId = currentDiagramId;
	}
	
	
	
	/**
	 * If no descriptor exists yet for the current id, one is built from that id, so
	 * setCurrentDiagramId needs a non-null value first.
	 */
	public KvrChartDescriptor getCurrentChartDescriptor(String aSelector)
	{
		return getChartDescriptor(aSelector, getCurrentDiagramId());
	}


	public KvrPlantProject getProject() {
		return project;
	}


	/**
	 * Rebuilds the project map when a different non-null project is set; otherwise replaces only
	 * the reference.
	 */
	public void setProject(KvrPlantProject project) {
		// Passing null only clears the reference, and getChartDescriptor then returns null for
		// PROJECT. The same project keeps its current map.
		if(project != null && project != this.project)
			initializeMap(project, plant);
		else
			this.project = project;
	}

}
