package de.renrero.kvr.client.com;

import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;

/**
 * The activator class controls the plug-in life cycle
 */
public class KvrComActivator extends Plugin {

	// The plug-in ID
	public static final String PLUGIN_ID = "de.renrero.kvr.client.com";

	// The shared instance
	private static KvrComActivator plugin;

	public KvrComActivator() {
	}

	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		plugin = this;
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		plugin = null;
		super.stop(context);
	}

	/**
	 * Returns the shared instance
	 */
	public static KvrComActivator getDefault() {
		return plugin;
	}

}
