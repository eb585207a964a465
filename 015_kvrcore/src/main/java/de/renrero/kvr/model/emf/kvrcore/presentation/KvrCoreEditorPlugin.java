package de.renrero.kvr.model.emf.kvrcore.presentation;

import de.renrero.kvr.model.emf.kvrcore.provider.KvrcoreEditPlugin;

import org.eclipse.emf.common.EMFPlugin;
import org.eclipse.emf.common.ui.EclipseUIPlugin;
import org.eclipse.emf.common.util.ResourceLocator;

/**
 * This is the central singleton for the kvrcore editor plugin (texts in its plugin.properties,
 * behind KvrCoreEditor.getString).
 * @generated
 */
public final class KvrCoreEditorPlugin extends EMFPlugin {
	/** Keep track of the singleton. */
	public static final KvrCoreEditorPlugin INSTANCE = new KvrCoreEditorPlugin();

	/** Keep track of the singleton. */
	private static Implementation plugin;

	/** Create the instance; keys it lacks are looked up in the edit plugin. */
	public KvrCoreEditorPlugin() {
		super(new ResourceLocator [] {
			KvrcoreEditPlugin.INSTANCE,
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
