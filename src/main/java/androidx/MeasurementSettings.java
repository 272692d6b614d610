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
   public zzcl remoteConfig;

   public final Long sessionId;

   /**
    * Keeps the application context rather than c itself, so the caller's context is not held.
    */
   public MeasurementSettings(Context c, zzcl config, Long ln) {
      this.collectionEnabled = true;
      ht.V(c);
      c = c.getApplicationContext();
      ht.V(c);
      this.appContext = c;
      this.sessionId = ln;
      // With a null config, collectionEnabled stays true and the other fields keep their defaults.
      if (config != null) {
         this.remoteConfig = config;
         this.appId = config.B;
         this.appInstanceId = config.A;
         this.appVersion = config.z;
         this.collectionEnabled = config.y;
         this.creationTime = config.x;
         this.appGmpId = config.D;
         Bundle bundle = config.C;
         // Without a bundle, dataCollectionDefaultEnabled stays null. With one, a missing key
         // reads as true.
         if (bundle != null) {
            this.dataCollectionDefaultEnabled = bundle.getBoolean(
                    "dataCollectionDefaultEnabled", true);
         }
      }
   }
}
