/*
 * Holds eight list fields and an observation-year count for chart tests, each with a plain getter
 * and setter. calculateModel asks getModel for the model at a fixed file path. When the result is
 * a KvrPlantProject, it runs the project's full calculation and copies the observation years from
 * its parameters. getResourceSet separately prepares an EMF resource set for reading such model
 * files.
 */
package de.renrero.kvr.client.views.graphics.charts;

import de.renrero.kvr.model.emf.kvrcore.KvrCorePackage;
import de.renrero.kvr.model.emf.kvrcore.KvrPlantProject;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;

public class TestChartDataHelper {

	/**
	 * These are raw lists with no element type, so callers must cast the elements themselves.
	 */
	private List listNoPrIncInvest;
	private List listNoPrIncInvestSum;
	private List listNoPrIncNetValue;
	private List listNoPrIncNetValueSum;
	private List listPrIncInvest;
	private List listPrIncInvestSum;
	private List listPrIncNetValue;
	private List listPrIncNetValueSum;
	/**
	 * Stays null until calculateModel finds a project or setYearsObservation is called.
	 */
	private Integer yearsObservation;
	

	public void calculateModel() {
		 String thePath = "Z:\\projects\\example_project\\trunk\\develop\\testData";
         String theFileName = "Excel-01.kvrcore";
         String theFilePath = thePath + File.separator + theFileName;
         EObject theModel = null;          
		// An IOException is printed and swallowed, which leaves theModel null so the project
		// branch below is skipped.
		try {
			theModel = getModel(theFilePath);
		} catch (IOException e) {
			e.printStackTrace();
		}
        // The instanceof test is already false for null, so the null check adds no separate case.
        if ((theModel != null) && (theModel instanceof KvrPlantProject)) {
      	     KvrPlantProject theProj = ( KvrPlantProject)theModel;
      	     theProj.calculateAll();
      	     yearsObservation = theProj.getParams().getYearsObservation();
         }
	}
	
	/**
	 * Returns null for any path, so calculateModel leaves yearsObservation unchanged.
	 */
	private  EObject getModel(String theFilePath) throws IOException {
		return null;
	}

    /**
     * Each call builds a new ResourceSet that maps the core namespace to KvrCorePackage. The "*"
     * key sends every file extension, .kvrcore included, to the XMI factory.
     */
    public static ResourceSet getResourceSet(){
        //Create a resourceSet to hold resources.
        ResourceSet resourceSet = new ResourceSetImpl();

        //Register package Namespace uri and instance to resource set
        resourceSet.getPackageRegistry().put("http://www.renrero.de/kvr/model/emf/core", KvrCorePackage.eINSTANCE);

        //Register xmi resource factory for default(*) extention in resource factory registry.
        resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put("*", new XMIResourceFactoryImpl());
        return resourceSet;
    }

	public List getListNoPrIncInvest() {
		return listNoPrIncInvest;
	}

	public void setListNoPrIncInvest(List listNoPrIncInvest) {
		this.listNoPrIncInvest = listNoPrIncInvest;
	}

	public List getListNoPrIncInvestSum() {
		return listNoPrIncInvestSum;
	}

	public void setListNoPrIncInvestSum(List listNoPrIncInvestSum) {
		this.listNoPrIncInvestSum = listNoPrIncInvestSum;
	}

	public List getListNoPrIncNetValue() {
		return listNoPrIncNetValue;
	}

	public void setListNoPrIncNetValue(List listNoPrIncNetValue) {
		this.listNoPrIncNetValue = listNoPrIncNetValue;
	}

	public List getListNoPrIncNetValueSum() {
		return listNoPrIncNetValueSum;
	}

	public void setListNoPrIncNetValueSum(List listNoPrIncNetValueSum) {
		this.listNoPrIncNetValueSum = listNoPrIncNetValueSum;
	}

	public List getListPrIncInvest() {
		return listPrIncInvest;
	}

	public void setListPrIncInvest(List listPrIncInvest) {
		this.listPrIncInvest = listPrIncInvest;
	}

	public List getListPrIncInvestSum() {
		return listPrIncInvestSum;
	}

	public void setListPrIncInvestSum(List listPrIncInvestSum) {
		this.listPrIncInvestSum = listPrIncInvestSum;
	}

	public List getListPrIncNetValue() {
		return listPrIncNetValue;
	}

	public void setListPrIncNetValue(List listPrIncNetValue) {
		this.listPrIncNetValue = listPrIncNetValue;
	}

	public List getListPrIncNetValueSum() {
		return listPrIncNetValueSum;
	}

	public void setListPrIncNetValueSum(List listPrIncNetValueSum) {
		this.listPrIncNetValueSum = listPrIncNetValueSum;
	}

	public Integer getYearsObservation() {
		return yearsObservation;
	}

	public void setYearsObservation(Integer yearsObservation) {
		this.yearsObservation = yearsObservation;
	}
	
	
	
}
