/*
 * Holds settings for a measurement client, built from an application context, an optional session
 * value and an optional zzcl configuration whose fields are copied in when present.
 */
package androidx;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzcl;

public final class MeasurementSettings {
   public boolean collectionEnabled;
   public String appGmpId;
   public String appId;
   public String appInstanceId;
   public String appVersion;
   public final Context appContext;
   public long creationTime;
   public Boolean dataCollectionDefaultEnabled;
   public zzcl params;

   public final Long sessionId;

   /**
    * Keeps the application context rather than context itself, so the caller's context is not held.
    */
   public MeasurementSettings(Context context, zzcl config, Long ln) {
      // Collection defaults to on and stays on when no config is given; a config overrides it with
      // its own flag.
      this.collectionEnabled = true;
      Tasks.checkNotNull(context);
      context = context.getApplicationContext();
      Tasks.checkNotNull(context);
      this.appContext = context;
      this.sessionId = ln;
      // With a null config, params and all string fields stay null, and creationTime stays 0.
      if (config != null) {
         this.params = config;
         this.appId = config.appId;
         this.appInstanceId = config.appInstanceId;
         this.appVersion = config.appVersion;
         this.collectionEnabled = config.collectionEnabled;
         this.creationTime = config.creationTime;
         this.appGmpId = config.appGmpId;
         Bundle bundle = config.extras;
         if (bundle != null) {
            // The flag stays null when there is no extras bundle. With a bundle that lacks the
            // key, getBoolean returns the default, true.
            this.dataCollectionDefaultEnabled = bundle.getBoolean(
                    "dataCollectionDefaultEnabled", true);
         }
      }
   }
}
