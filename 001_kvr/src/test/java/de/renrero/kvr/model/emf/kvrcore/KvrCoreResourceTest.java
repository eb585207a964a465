/*
 * Builds a project in memory with parameters, one group of two plants, filled result maps and a
 * report chapter that refers to the second plant. It saves the project to a temporary .kvrcore
 * file and loads it back in a separate resource set. It then checks values, enum attributes that
 * were set and ones left unset, the cross reference and finally full structural equality, after
 * emptying the original's result maps.
 */
package de.renrero.kvr.model.emf.kvrcore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import de.renrero.kvr.model.emf.kvrcore.util.KvrCoreResourceFactoryImpl;

import java.io.File;
import java.util.Arrays;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * A project built in code is saved as a .kvrcore file and loaded back with the same values.
 */
public class KvrCoreResourceTest
{
    /**
     * JUnit creates this folder before each test and deletes it afterwards, so the saved file does
     * not outlive the run.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void testSaveAndLoadProject() throws Exception
    {
        KvrCoreFactory theF = KvrCoreFactory.eINSTANCE;
        KvrPlantProject theProj = theF.createKvrPlantProject();
        theProj.setName("Projekt");
        KvrPlantProjectParams theParams = theF.createKvrPlantProjectParams();
        theParams.setYearReference(2020);
        theParams.setYearsObservation(30);
        theParams.setInterestRate(3.0);
        theParams.setPriceIncreaseRateHigh(4.5);
        theParams.setSensitivityCalculationSwitch(KvrSensitivityCalcSwitchEnum.HIGH);
        theProj.setParams(theParams);

        KvrPlants theGroup = theF.createKvrPlants();
        theGroup.setName("Varianten");
        theProj.getPlants().add(theGroup);
        // The leaves differ only in count: i = 1 gives 2.0 and i = 2 gives 4.0, which is how the
        // loaded second plant is recognised below.
        for (int i = 1; i <= 2; i++)
        {
            KvrPlant thePlant = theF.createKvrPlant();
            thePlant.setName("Anlage " + i);
            thePlant.setOperatingLife(20);
            KvrPlantNode theNode = theF.createKvrPlantNode();
            theNode.setName("Bau");
            theNode.setYearOfOperation(2);
            KvrPlantNode theLeaf = theF.createKvrPlantNode();
            theLeaf.setName("Pumpe");
            theLeaf.setCount(2.0 * i);
            theLeaf.setUnitPrice(1500.0);
            theLeaf.setEnergyPart(true);
            // Only the energy type is set; the invest type is left untouched and reads NONE after
            // loading.
            theLeaf.setPriceIncreaseTypeEnergy(KvrPriceIncreaseRateEnum.HIGH);
            theNode.getChildren().add(theLeaf);
            thePlant.getChildren().add(theNode);
            // one column in two result maps: the maps do not contain their values
            KvrResultColumn theCol = theF.createKvrResultColumn();
            theCol.setValues(Arrays.asList(1.0, 2.0));
            thePlant.getCalcResultMap().put("InvPrInc", theCol);
            thePlant.getCalcResultSumMap().put("InvPrInc", theCol);
            thePlant.getCalcResultEndSumMap().put("InvPrInc", 3.0);
            theGroup.getPlants().add(thePlant);
        }
        KvrReports theReports = theF.createKvrReports();
        theReports.setReports(theF.createKvrReport());
        KvrReportMainChapter theMain = theF.createKvrReportMainChapter();
        KvrReportSubVariantChapter theVariant = theF.createKvrReportSubVariantChapter();
        // Index 1 is the second plant. The chapter refers to it without containing it, so after
        // loading the reference must resolve to the copy's own plant.
        theVariant.setPlant(theGroup.getPlants().get(1));
        theMain.getDetails().add(theVariant);
        theReports.getReports().getChapters().add(theMain);
        theProj.setReports(theReports);

        File theFile = tmp.newFile("test.kvrcore");
        URI theUri = URI.createFileURI(theFile.getAbsolutePath());
        // The project has to sit in a resource's contents before saving, because save is called on
        // its eResource().
        createResourceSet().createResource(theUri).getContents().add(theProj);
        theProj.eResource().save(null);

        // A fresh resource set makes the load read the file instead of reusing the resource held
        // by the first set.
        Resource theLoaded = createResourceSet().getResource(theUri, true);
        KvrPlantProject theCopy = (KvrPlantProject) theLoaded.getContents().get(0);

        KvrPlant theCopyPlant = theCopy.getPlants().get(0).getPlants().get(1);
        // Child 0 of the plant is the node "Bau", and its child 0 is the leaf "Pumpe", with count
        // 2.0 × 2 = 4.0.
        KvrPlantNode theCopyLeaf = (KvrPlantNode) ((KvrPlantNode) theCopyPlant.getChildren().get(0)).getChildren().get(0);
        assertEquals(4.0, theCopyLeaf.getCount(), 0.0);
        assertEquals(KvrPriceIncreaseRateEnum.HIGH, theCopyLeaf.getPriceIncreaseTypeEnergy());
        assertEquals(KvrPriceIncreaseRateEnum.NONE, theCopyLeaf.getPriceIncreaseTypeInvest());
        assertEquals(KvrSensitivityCalcSwitchEnum.HIGH, theCopy.getParams().getSensitivityCalculationSwitch());
        // This switch was never set, so REF_YEAR_NORMAL is what an untouched attribute yields
        // after the round trip.
        assertEquals(KvrProjectCalcReinvestSwitchEnum.REF_YEAR_NORMAL, theCopy.getParams().getPriceIncreaseCalculationSwitch());
        KvrReportSubVariantChapter theCopyVariant = (KvrReportSubVariantChapter) theCopy.getReports().getReports()
                .getChapters().get(0).getDetails().get(0);
        assertSame(theCopyPlant, theCopyVariant.getPlant());
        // calculation results are not stored; apart from them the copy equals the original
        assertTrue(theCopyPlant.getCalcResultMap().isEmpty());
        // All three maps are cleared on every original plant, so that only the stored data takes
        // part in the comparison.
        for (KvrPlant thePlant : theGroup.getPlants())
        {
            thePlant.getCalcResultMap().clear();
            thePlant.getCalcResultSumMap().clear();
            thePlant.getCalcResultEndSumMap().clear();
        }
        // EcoreUtil.equals compares both trees attribute by attribute and reference by reference,
        // so the chapter's plant must match on each side.
        assertTrue(EcoreUtil.equals(theProj, theCopy));
    }

    /**
     * Maps the kvrcore extension to the generated resource factory. Each call yields an
     * independent set, which the save and the load both rely on.
     */
    private static ResourceSet createResourceSet()
    {
        ResourceSet theSet = new ResourceSetImpl();
        theSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put("kvrcore", new KvrCoreResourceFactoryImpl());
        return theSet;
    }
}
