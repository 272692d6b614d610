/*
 * Base activity for screens with a navigation drawer. One click handler routes taps on toolbar
 * buttons and drawer items to web links, social apps, other screens, the shared player service or
 * a share sheet. Most link and social actions read the first radio entry in the shared app config,
 * then collapse the expandable button panel that the more button toggles. A connectivity receiver
 * assigned by a subclass is registered on each start and unregistered on each stop, so it listens
 * only while the activity is visible.
 */
package androidx;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import br.com.selvevel.smartradio.novaondafmmogiguacu.R;
import br.com.selvevel.smartradio.novaondafmmogiguacu.ui.contact.ContactActivity;
import br.com.selvevel.smartradio.novaondafmmogiguacu.ui.news.NewsListActivity;
import br.com.selvevel.smartradio.novaondafmmogiguacu.ui.podium.PodiumActivity;
import br.com.selvevel.smartradio.novaondafmmogiguacu.ui.promotion.PromotionActivity;
import br.com.selvevel.smartradio.novaondafmmogiguacu.ui.video.VideoActivity;
import br.com.selvevel.smartradio.novaondafmmogiguacu.utils.Intents;

public abstract class BaseDrawerActivity extends AppCompatActivity implements View.OnClickListener, View.OnLongClickListener, ActivityCallbacks {
   /**
    * Stays null unless a subclass assigns it. It must be set before onStart to be registered, and
    * onStop unregisters it only when it is non-null.
    */
   public ConnectivityReceiver connectivityReceiver;

   public ImageView playImage;

   /**
    * Read by the play button: while it is visible and no player service exists yet, a tap shows a
    * loading toast instead of controlling playback.
    */
   public ProgressBar progressBar;

   /**
    * Must be assigned before the menu button is tapped, because that case opens the drawer through
    * it.
    */
   public DrawerLayout drawerLayout;

   /**
    * Hides the expandable button panel. The layout must contain a view with this id, or the lookup
    * returns null and the visibility call fails.
    */
   public final void hideLinearLayout() {
      findViewById(R.id.linearLayout).setVisibility(View.GONE);
   }

   @Override
   public void onClick(View v) {
      boolean flag;

      // Each toolbar id shares a case with its drawer id, so both entry points run the same
      // action. Ids not listed here are ignored.
      switch (v.getId()) {
         case R.id.bt_site:
         case R.id.nav_site:
            // Index 0 requires the config to hold at least one radio. An empty list throws here
            // and in the other social cases.
            IntentHelper.openUrl(this, AppState.config.radios.get(0).url_site);
            hideLinearLayout();
            break;
         case R.id.bt_facebook:
         case R.id.nav_facebook:
            IntentHelper.openSocial(this, Intents.Social.FACEBOOK, AppState.config.radios.get(0).facebook);
            hideLinearLayout();
            break;
         case R.id.bt_instagram:
         case R.id.nav_instagram:
            IntentHelper.openSocial(this, Intents.Social.INSTAGRAM, AppState.config.radios.get(0).instagram);
            hideLinearLayout();
            break;
         case R.id.bt_more:
            // The flag is true only when the panel is not visible, so each tap toggles it: hidden
            // or invisible becomes visible, and visible becomes gone.
            flag = false;
            if (findViewById(R.id.linearLayout).getVisibility() != View.VISIBLE) {
               flag = true;
            }

            if (flag) {
               findViewById(R.id.linearLayout).setVisibility(View.VISIBLE);
            } else {
               hideLinearLayout();
            }
            break;
         case R.id.bt_whatsapp:
         case R.id.nav_whatapp:
            IntentHelper.openSocial(this, Intents.Social.WHATSAPP, AppState.config.radios.get(0).whatsapp);
            hideLinearLayout();
            break;
         case R.id.bt_email:
         case R.id.nav_contact:
            startActivity(new Intent(this, ContactActivity.class));
            break;
         case R.id.bt_podium:
         case R.id.nav_podium:
            startActivity(new Intent(this, PodiumActivity.class));
            break;
         case R.id.bt_promotion:
         case R.id.nav_promotion:
            startActivity(new Intent(this, PromotionActivity.class));
            break;
         case R.id.bt_twitter:
         case R.id.nav_twitter:
            IntentHelper.openSocial(this, Intents.Social.TWITTER, AppState.config.radios.get(0).twitter);
            hideLinearLayout();
            break;
         case R.id.bt_youtube:
         case R.id.nav_youtube:
            IntentHelper.openSocial(this, Intents.Social.YOUTUBE, AppState.config.radios.get(0).youtube);
            hideLinearLayout();
            break;
         case R.id.bt_menu:
            View drawerView = findViewById(R.id.nav_view);
            if (drawerView == null) {
               throw new IllegalArgumentException("No drawer view found with gravity "
                       + "LEFT");
            }
            drawerLayout.openDrawer(drawerView);
            break;
         case R.id.bt_play:
            // There are three outcomes: no service while loading shows a toast, a present service
            // toggles between resume and stop, and no service with the progress bar hidden does
            // nothing.
            if (AppState.service == null && this.progressBar.getVisibility() == View.VISIBLE) {
               Toast.makeText(this, getString(R.string.string_loading), Toast.LENGTH_LONG).show();
            } else if (AppState.service != null) {
               if (!AppState.service.isPlaying()) {
                  AppState.service.resumePlayer();
               } else {
                  AppState.service.stopPlayer();
               }
            }
            break;
         case R.id.bt_news:
            startActivity(new Intent(this, NewsListActivity.class));
            break;
         case R.id.bt_video:
            startActivity(new Intent(this, VideoActivity.class));
            break;
         case R.id.nav_share:
            String title = getString(R.string.nav_share);
            // The shared text is the store address resource followed directly by this app's
            // package name.
            String body = getString(R.string.playstore_url) + getPackageName();

            boolean isConnected = IntentHelper.isConnected(this);

            // Without a connection, a tap on share does nothing and gives no feedback.
            if (isConnected) {
               Intent sendIntent = new Intent(Intent.ACTION_SEND);
               sendIntent.setType("text/plain");
               sendIntent.putExtra(Intent.EXTRA_TITLE, title);
               sendIntent.putExtra(Intent.EXTRA_SUBJECT, title);
               sendIntent.putExtra(Intent.EXTRA_TEXT, body);
               sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
               startActivity(Intent.createChooser(sendIntent, getString(R.string.nav_share)));
            }
            break;
         case R.id.nav_terms:
            IntentHelper.openUrl(this, AppState.config.polices);
      }
   }

   public final void registerConnectivityReceiver() {
      if (connectivityReceiver != null) {
         // From SDK 33 registration passes the not-exported flag. Older versions call
         // registerReceiver directly.
         if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION), Context.RECEIVER_NOT_EXPORTED);
         } else {
            registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
         }
      }
   }

   @Override
   public void onStart() {
      super.onStart();
      registerConnectivityReceiver();
   }

   @Override
   public void onStop() {
      super.onStop();

      if (this.connectivityReceiver != null) {
         unregisterReceiver(connectivityReceiver);
      }
   }

   @Override
   public final boolean onLongClick(View v) {
      return true;
   }
}
