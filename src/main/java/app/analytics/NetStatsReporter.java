/*
 * Starts network stats reporting once per process. initialize installs a receiver that forwards
 * SDK bundles to Companion, checks that the reporter class can be instantiated, then calls
 * tryStart. tryStart attaches a callback that reduces each NetStatsSnapshot to totals for
 * CounterSelfStats.report, registers queued reporters with HostManager, and loads and configures
 * the reporter there. A failed start gets one more attempt 2 s later on a background executor.
 */
package app.analytics;

import android.app.Application;
import android.os.Bundle;

import bolts.Task;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import tasks.TaskContinuation;

import app.analytics.core.Companion;
import app.analytics.core.Reporter;
import app.net.NetStatsSnapshot;
import app.net.DataCallback;
import app.net.NetworkTask;
import app.sdk.registry.SdkRegistry;
import app.base.common.StringDecoder;
import engine.host.HostExecutors;
import engine.host.HostManager;

/**
 * Hooks network panel stats into CounterSelfStats and registers reporters with HostManager, retrying
 * startup once if it fails.
 */
public class NetStatsReporter {
	public static boolean registered;

	/**
	 * The list is emptied after tryStart hands its entries to HostManager, so a retry doesn't
	 * register them twice.
	 */
	public static List<Companion.Registration> reporters = new ArrayList<>();
	public static Class<? extends Reporter> reporterClass;

	public static boolean tryStart(final Application application, final Class<? extends Reporter> reporter){
		NetworkTask.execute(new DataCallback(){
			@Override
			public void onData(final NetStatsSnapshot panel){
				final String tag = String.valueOf(panel.tag);
				final String path = panel.url == null ? StringDecoder.decode("BAdJIRRBH0s5") : panel.url.toString();
				final String finalPath = panel.finalUrl == null ? StringDecoder.decode("BAdJIRRBH0s5") : panel.finalUrl.toString();
				final String url = path.contains(StringDecoder.decode("Xg==")) ? path.substring(0, path.indexOf('?')) : path;
				final String query;
				final String base;
				if (finalPath.contains(StringDecoder.decode("Xg=="))){
					base = finalPath.substring(0, finalPath.indexOf('?'));
					query = finalPath.length() - base.length() > 1 ? finalPath.substring(finalPath.indexOf('?') + 1, finalPath.length()) : StringDecoder.decode("BAdJIRRBGlgnDAw=");
				}else{
					base = finalPath;
					query = "";
				}
				final String encrypted = StringDecoder.decode(panel.ssl ? "UA==" : "UQ==");
				final String error = panel.error == null ? StringDecoder.decode("BAdJIRRBD0E2CBEeUDoD") : panel.error.getMessage();
				// type is the number of buckets, and net ends as the kind of the last bucket, or
				// -100 when there are none.
				final int type = panel.buckets.size();
				final long totalTime = panel.count;
				final JSONArray addresses = new JSONArray();
				long send = 0, received = 0, time = 0;
				long conns = 0, fails = 0, timeouts = 0, retries = 0, resets = 0, drops = 0;
				byte net = -100;
				final String component = String.valueOf(panel.extra);
				// Byte counts come from each bucket's connections and failure counts from its
				// stats, all summed across buckets.
				for (final NetStatsSnapshot.Bucket bucket : panel.buckets) {
					net = bucket.kind;
					time += bucket.duration;
					for (final NetStatsSnapshot.Connection connection : bucket.connections) {
						send += connection.sent;
						received += connection.received;
						if (connection.address != null && connection.address.getAddress() != null) {
							addresses.put(connection.address.getAddress().getHostAddress());
						}
					}
					for (final NetStatsSnapshot.Stat stat : bucket.stats) {
						conns += stat.connects;
						fails += stat.failures;
						timeouts += stat.timeouts;
						retries += stat.retries;
						resets += stat.resets;
						drops += stat.drops;
					}
				}
				CounterSelfStats.report(tag, url, net, type, send, received, time, totalTime,
						encrypted, error, fails, timeouts, conns, resets, drops, retries, component, query, base);
			}
		});

		for (final Companion.Registration r : reporters) {
			HostManager.getInstance().register(r);
		}
		reporters.clear();

		// succeeded turns true only if neither loadReporter nor configure throws, and only then
		// does StatsBootstrap.setup run.
		boolean succeeded = false;
		try{
			HostManager.getInstance().loadReporter(reporter.getName());
			final Bundle params = new Bundle();
			params.putInt(StringDecoder.decode("ADVbMjICC10KBgQT"), 4);
			HostManager.getInstance().configure(params);
			succeeded = true;
		}catch (Exception e){
			// ignore
		}

		if (succeeded){
			StatsBootstrap.setup(application);
		}
		return succeeded;
	}

	public static void initialize(final Application application, final Class<? extends Reporter> reporter) {
		// The class lock lets only the first caller install the receiver and pass the
		// instantiation check; registered is set only after both.
		synchronized (NetStatsReporter.class) {
			if (registered) {
				return;
			}

			SdkRegistry.addReceiver(new SdkRegistry.BundleReceiver(){
				@Override
				public void onReceive(final String key, int event, Bundle params) {
					Companion.instance(key).send(event, params);
				}
			});

			if (reporter != null) {
				try{
					// newInstance needs an accessible no-argument constructor, and any failure
					// becomes a RuntimeException that ends initialize before startup.
					Class.forName(reporter.getName()).newInstance();
				}catch (Exception e){
					throw new RuntimeException(StringDecoder.decode("LB9KIU0DDxk0TREfWzkEAkpKIQwVA1p1Dg0LSiaO4eg="));
				}
			}

			registered = true;
		}

		reporterClass = reporter;

		// The retry calls start and ignores its result, so initialize makes at most two startup
		// attempts.
		if (!tryStart(application, reporter)){
			Task.delay(2000).continueWith(new TaskContinuation<Void, Void>() {
				@Override
				public Void then(final Task<Void> task1) throws Exception {
					start(application, reporter);
					return null;
				}
			}, HostExecutors.BACKGROUND);
		}
	}

	public static boolean start(final Application application, final Class c){
		return tryStart(application, c);
	}

	/**
	 * Depends only on reporterClass, which stays null until initialize gets past its guard, or
	 * when it was given a null reporter.
	 */
	public static boolean isUnset(String sdkKey) {
		return reporterClass == null;
	}
}
