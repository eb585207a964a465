package de.renrero.kvr.client.util.file;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;

/**
 * A directory counts as locked while a file with the given name exists in it.
 */
public class KvrModelFileLockManager {

	/**
	 * checks whether the lock file is in the given directory
	 * 
	 * @return true if there is a lock file in the directory
	 */
	public static boolean isLocked(String aPath, String aFileName) {
		boolean theRet = false ;
		File thePath = new File(aPath);
		// A path that does not exist or is not a directory counts as unlocked.
		if (thePath.isDirectory()) {
			File[] theFiles = thePath.listFiles();
			for (File file : theFiles) {
				if (aFileName.equals(file.getName())) {
					theRet = true;
					break ;
				}
			}
			return theRet;
		}  else {
			return theRet ;
		}
	}


 /**
  * creates a lock file in path
  * @param aPath
  * @return true if the lock file was written
  */
	public static boolean lock(String aPath, String aFileName) {
		boolean theRet = false ;
			String theFilePath = aPath + File.separator + aFileName ;
			try{
			    // Create file 
			    FileWriter fstream = new FileWriter(theFilePath);
			        BufferedWriter out = new BufferedWriter(fstream);
			    // The content is only a marker, because isLocked checks the file name alone.
			    out.write("locked");
			    //Close the output stream
			    out.close();
			    
			    // Any exception while writing or refreshing is printed and makes lock return
			    // false.
			    refreshResource(aPath, theFilePath) ;
			    
				theRet = true ;
			    } catch (Exception e) {//Catch exception if any
			      System.err.println("Error: " + e.getMessage());
			    }
		return theRet ;
	}

	/**
	 * Refreshes the whole project holding aPath so the workspace sees the new file. aPath must lie
	 * inside a workspace container.
	 */
	private static void refreshResource(String aPath, String aFilePath) {
		IWorkspace workspace = ResourcesPlugin.getWorkspace();
	    IWorkspaceRoot workspaceRoot = workspace.getRoot();
	    
	    IPath theILockFilePath = new Path(aPath)
	    ;
	    IContainer theContainer = workspaceRoot.getContainerForLocation(theILockFilePath);
		IProject theProject = theContainer.getProject();
		
		
		try { theProject.refreshLocal(IResource.DEPTH_INFINITE, null) ;
		} catch (CoreException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns false when the file does not exist or cannot be deleted. The workspace is not
	 * refreshed here.
	 */
	public static boolean unlock(String aPath, String aFileName) {
		String theFilePath = aPath + File.separator + aFileName ;
		File theFile = new File(theFilePath) ; 
		return theFile.delete() ;
			
	}

	
}
