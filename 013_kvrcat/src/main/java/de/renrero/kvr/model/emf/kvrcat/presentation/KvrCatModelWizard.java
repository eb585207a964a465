package de.renrero.kvr.model.emf.kvrcat.presentation;

import de.renrero.kvr.model.emf.kvrcat.KvrCatFactory;
import de.renrero.kvr.model.emf.kvrcat.KvrUserCatalog;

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
 * File > New wizard: creates a user catalog file (*.kvrcat) in a workspace folder and opens it.
 * @generated
 */
public class KvrCatModelWizard extends Wizard implements INewWizard {
	/** The file extension of catalog files. */
	public static final String FILE_EXTENSION = "kvrcat";

	protected IStructuredSelection selection;

	protected IWorkbench workbench;

	protected WizardNewFileCreationPage newFileCreationPage;

	public void init(IWorkbench workbench, IStructuredSelection selection) {
		this.workbench = workbench;
		this.selection = selection;
		setWindowTitle(KvrCatalogEditorPlugin.INSTANCE.getString("_UI_Wizard_label"));
	}

	@Override
	public void addPages() {
		newFileCreationPage = new WizardNewFileCreationPage("KvrCatModelWizardPage", selection);
		newFileCreationPage.setTitle(KvrCatalogEditorPlugin.INSTANCE.getString("_UI_Wizard_label"));
		newFileCreationPage.setDescription(KvrCatalogEditorPlugin.INSTANCE.getString("_UI_Wizard_description"));
		newFileCreationPage.setFileName("Katalog." + FILE_EXTENSION);
		newFileCreationPage.setFileExtension(FILE_EXTENSION);
		addPage(newFileCreationPage);
	}

	/** Saves a new user catalog named after the file and opens it in the catalog editor. */
	@Override
	public boolean performFinish() {
		try {
			IFile theFile = ResourcesPlugin.getWorkspace().getRoot().getFile
				(newFileCreationPage.getContainerFullPath().append(newFileCreationPage.getFileName()));
			ResourceSet theResourceSet = new ResourceSetImpl();
			Resource theResource = theResourceSet.createResource(URI.createPlatformResourceURI(theFile.getFullPath().toString(), true));
			KvrUserCatalog theCatalog = KvrCatFactory.eINSTANCE.createKvrUserCatalog();
			theCatalog.setName(theFile.getFullPath().removeFileExtension().lastSegment());
			theResource.getContents().add(theCatalog);
			theResource.save(Collections.EMPTY_MAP);
			IDE.openEditor(workbench.getActiveWorkbenchWindow().getActivePage(), theFile, KvrCatEditor.ID);
			return true;
		}
		catch (Exception exception) {
			KvrCatalogEditorPlugin.INSTANCE.log(exception);
			return false;
		}
	}

}
