package de.renrero.kvr.model.emf.kvrcore.presentation;

import de.renrero.kvr.client.prefs.store.KvrPreferenceStoreManager;
import de.renrero.kvr.model.emf.kvrcore.KvrCoreFactory;
import de.renrero.kvr.model.emf.kvrcore.KvrPlantProject;
import de.renrero.kvr.model.emf.kvrcore.viewer.KvrReportHelper;

import java.util.Collections;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.ui.INewWizard;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.dialogs.WizardNewFileCreationPage;
import org.eclipse.ui.ide.IDE;

/**
 * File > New wizard: creates a plant project (*.kvrcore) in a workspace folder, with the project
 * parameters of the preferences and the default report chapters, and opens it.
 */
public class KvrCoreModelWizard extends Wizard implements INewWizard {
	/** The file extension of project files. */
	public static final String FILE_EXTENSION = "kvrcore";

	protected IStructuredSelection selection;

	protected IWorkbench workbench;

	protected WizardNewFileCreationPage newFileCreationPage;

	public void init(IWorkbench workbench, IStructuredSelection selection) {
		this.workbench = workbench;
		this.selection = selection;
		setWindowTitle(KvrCoreEditorPlugin.INSTANCE.getString("_UI_Wizard_label"));
	}

	@Override
	public void addPages() {
		newFileCreationPage = new WizardNewFileCreationPage("KvrCoreModelWizardPage", selection);
		newFileCreationPage.setTitle(KvrCoreEditorPlugin.INSTANCE.getString("_UI_Wizard_label"));
		newFileCreationPage.setDescription(KvrCoreEditorPlugin.INSTANCE.getString("_UI_Wizard_description"));
		newFileCreationPage.setFileName(KvrCoreEditorPlugin.INSTANCE.getString("_UI_KvrCoreEditorFilenameDefaultBase") + "." + FILE_EXTENSION);
		newFileCreationPage.setFileExtension(FILE_EXTENSION);
		addPage(newFileCreationPage);
	}

	/**
	 * The new project: parameters from the preferences (KvrPreferenceStoreManager), the default
	 * reports and an empty container for the chart settings (the chart export reads it).
	 */
	public static KvrPlantProject createInitialModel(String aName) {
		KvrPlantProject theProject = KvrCoreFactory.eINSTANCE.createKvrPlantProject();
		theProject.setName(aName);
		theProject.setParams(KvrPreferenceStoreManager.INSTANCE().getProjectParams());
		theProject.setChartDescriptors(KvrCoreFactory.eINSTANCE.createKvrChartDescriptors());
		theProject.setReports(new KvrReportHelper().createDefaultReports(theProject));
		return theProject;
	}

	/** Saves a new project named after the file and opens it in the project editor. */
	@Override
	public boolean performFinish() {
		try {
			IFile theFile = ResourcesPlugin.getWorkspace().getRoot().getFile
				(newFileCreationPage.getContainerFullPath().append(newFileCreationPage.getFileName()));
			ResourceSet theResourceSet = new ResourceSetImpl();
			Resource theResource = theResourceSet.createResource(URI.createPlatformResourceURI(theFile.getFullPath().toString(), true));
			theResource.getContents().add(createInitialModel(theFile.getFullPath().removeFileExtension().lastSegment()));
			theResource.save(Collections.EMPTY_MAP);
			IDE.openEditor(workbench.getActiveWorkbenchWindow().getActivePage(), theFile, KvrCoreEditor.ID);
			return true;
		}
		catch (Exception exception) {
			KvrCoreEditorPlugin.INSTANCE.log(exception);
			return false;
		}
	}

}
