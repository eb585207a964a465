package de.renrero.kvr.model.emf.kvrcat.presentation;

import de.renrero.kvr.model.emf.kvrcat.provider.KvrcatalogEditPlugin;

import org.eclipse.emf.common.EMFPlugin;
import org.eclipse.emf.common.ui.EclipseUIPlugin;
import org.eclipse.emf.common.util.ResourceLocator;

/**
 * This is the central singleton for the catalog editor plugin (texts in its plugin.properties).
 * @generated
 */
public final class KvrCatalogEditorPlugin extends EMFPlugin {
	/** Keep track of the singleton. */
	public static final KvrCatalogEditorPlugin INSTANCE = new KvrCatalogEditorPlugin();

	/** Keep track of the singleton. */
	private static Implementation plugin;

	/** Create the instance. */
	public KvrCatalogEditorPlugin() {
		super(new ResourceLocator [] {
			KvrcatalogEditPlugin.INSTANCE,
		});
	}

	/** Returns the singleton instance of the Eclipse plugin. */
	@Override
	public ResourceLocator getPluginResourceLocator() {
		return plugin;
	}

	/** Returns the singleton instance of the Eclipse plugin. */
	public static Implementation getPlugin() {
		return plugin;
	}

	/** The actual implementation of the Eclipse <b>Plugin</b> (the bundle's activator). */
	public static class Implementation extends EclipseUIPlugin {
		/** Creates an instance. */
		public Implementation() {
			super();

			// Remember the static instance.
			plugin = this;
		}
	}

}
