package de.renrero.kvr.license.model.emf.kvrlicense.provider;

import org.eclipse.emf.common.EMFPlugin;
import org.eclipse.emf.common.util.ResourceLocator;

/**
 * This is the central singleton for the Kvrlicense edit plugin (strings of plugin.properties,
 * icons under icons/).
 * @generated
 */
public final class KvrlicenseEditPlugin extends EMFPlugin {
	/** Keep track of the singleton. @generated */
	public static final KvrlicenseEditPlugin INSTANCE = new KvrlicenseEditPlugin();

	/** Keep track of the singleton. @generated */
	private static Implementation plugin;

	/** Create the instance. @generated */
	public KvrlicenseEditPlugin() {
		super
		  (new ResourceLocator [] {
		   });
	}

	/** Returns the singleton instance of the Eclipse plugin. @generated */
	@Override
	public ResourceLocator getPluginResourceLocator() {
		return plugin;
	}

	/** Returns the singleton instance of the Eclipse plugin. @generated */
	public static Implementation getPlugin() {
		return plugin;
	}

	/**
	 * The actual implementation of the Eclipse <b>Plugin</b> (the bundle activator).
	 * @generated
	 */
	public static class Implementation extends EclipsePlugin {
		/** Creates an instance. @generated */
		public Implementation() {
			super();

			// Remember the static instance.
			//
			plugin = this;
		}
	}

}
