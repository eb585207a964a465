package de.renrero.kvr.model.emf.kvrcat.provider;

import de.renrero.kvr.model.emf.kvrcore.provider.KvrcoreEditPlugin;

import org.eclipse.emf.common.EMFPlugin;
import org.eclipse.emf.common.util.ResourceLocator;

/**
 * This is the central singleton for the catalog edit plugin; the kvrcore texts and images (the
 * features a catalog node inherits) come from {@link KvrcoreEditPlugin}.
 * @generated
 */
public final class KvrcatalogEditPlugin extends EMFPlugin {
	/** Keep track of the singleton. */
	public static final KvrcatalogEditPlugin INSTANCE = new KvrcatalogEditPlugin();

	/** Keep track of the singleton. */
	private static Implementation plugin;

	/** Create the instance. */
	public KvrcatalogEditPlugin() {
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
	public static class Implementation extends EclipsePlugin {
		/** Creates an instance. */
		public Implementation() {
			super();

			// Remember the static instance.
			plugin = this;
		}
	}

}
