/*
 * Runs one of many unrelated actions, picked by an integer selector, on a stored receiver and
 * argument, so one Runnable class can be posted to executors, handlers or the UI thread. The cases
 * cover: advancing a serial executor, finishing form submissions, rewriting the cached remote
 * config file, updating the news list, forwarding media player events, completing futures and
 * deferred providers, and forcing a transport upload. Each case casts receiver and argument to the
 * types it expects, so the selector must match the objects passed, or run() fails with
 * ClassCastException. A selector with no case (17, a negative value, or anything above 22) reaches
 * default and treats the receiver as a KeyValueStore.
 */
package androidx;

import android.app.Activity;
import android.app.job.JobParameters;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.SQLException;
import android.graphics.Typeface;
import android.os.StrictMode;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;

import br.com.selvevel.smartradio.novaondafmmogiguacu.R;
import br.com.selvevel.smartradio.novaondafmmogiguacu.model.Data;
import br.com.selvevel.smartradio.novaondafmmogiguacu.ui.contact.ContactActivity;
import br.com.selvevel.smartradio.novaondafmmogiguacu.ui.news.NewsListActivity;
import br.com.selvevel.smartradio.novaondafmmogiguacu.ui.promotion.ParticipeActivity;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.PlayerMessage;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.v1.ApplicationProcessState;

import java.io.File;
import java.io.FileWriter;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

public final class DispatchRunnable implements Runnable{
 public final Object receiver;
 public final Object argument;
 /**
  * Selects the switch case in run(), and so decides how receiver and argument are cast.
  */
 public final int type;

 /**
  * The parameter order is receiver, type, argument, which is not the order of the fields.
  */
 public DispatchRunnable(Object receiver, int type, Object argument){
  this.type = type;
  this.receiver = receiver;
  this.argument = argument;
 }

 @Override
 public final void run(){
  switch(this.type){
   case 0 :
    SerialExecutor executor = (SerialExecutor) this.receiver;
    Runnable rn = (Runnable) this.argument;
    // Dereferences executor so that a null receiver throws NullPointerException before the task
    // runs.
    executor.getClass();
    // The finally block makes executor.scheduleNext() run even when the task throws; the exception still
    // propagates to the caller.
    try{
     rn.run();
     return;
    }finally{
     executor.scheduleNext();
    }
   case 1 :
    ResourcesCompat.FontCallback typefaceTarget = (ResourcesCompat.FontCallback) this.receiver;
    Typeface typeface = (Typeface) this.argument;
    typefaceTarget.onFontRetrieved(typeface);
    return;
   case 2 :
    FormCallback callback;
    FormReply response;
    callback = (FormCallback) this.receiver;
    response = (FormReply) this.argument;
    final ContactActivity contactActivity = (ContactActivity) callback.activity;
    // The progress dialog is dismissed before the toast or alert, so it does not stay over the
    // result.
    if(contactActivity.progressDialog.isShowing())
     contactActivity.progressDialog.dismiss();

    // Only 2xx codes count as success: 204 shows the alert, while 302 or 404 shows the toast.
    if(!(200 <= response.code && response.code < 300))
     Toast.makeText(contactActivity, contactActivity.getString(R.string.string_avaliable), Toast.LENGTH_SHORT).show();

    else{
     final LinkDialogBuilder alert = new LinkDialogBuilder(contactActivity);
     alert.kind = 1;
     alert.setMessage(R.string.alert_send);
     alert.show();
    }

    return;
   case 3 :
    ImageView imageView = (ImageView) this.receiver;
    // Detaches the listener passed as argument from the image view.
    imageView.removeOnAttachStateChangeListener((View.OnAttachStateChangeListener) this.argument);
    return;
   case 4 :
    callback = (FormCallback) this.receiver;
    response = (FormReply) this.argument;
    // Same flow as case 2, but a successful submission also stores the entered form fields in
    // preferences.
    final ParticipeActivity participeActivity = (ParticipeActivity) callback.activity;
    if(participeActivity.progressDialog.isShowing())
     participeActivity.progressDialog.dismiss();

    if(!(200 <= response.code && response.code < 300))
     Toast.makeText(participeActivity, participeActivity.getString(R.string.string_avaliable), Toast.LENGTH_SHORT).show();

    else{
     final LinkDialogBuilder alert = new LinkDialogBuilder(participeActivity);
     alert.kind = 1;
     alert.setMessage(R.string.alert_send);
     alert.show();

     final SharedPreferences.Editor editor = participeActivity.preferences.edit();
     editor.putString("nome", participeActivity.nameField.getText().toString());
     editor.putString("telefone",participeActivity.phoneField.getText().toString());
     editor.putString("email", participeActivity.emailField.getText().toString());
     editor.putString("cidade", participeActivity.cityField.getText().toString());
     editor.putString("estado", participeActivity.countryField.getText().toString());
     // apply() updates the in-memory preferences at once and writes them to disk asynchronously.
     editor.apply();
    }

    return;
   case 5 :
    ConfigLoader loader = (ConfigLoader) this.receiver;
    ScreenCallback onLoaded = (ScreenCallback) this.argument;
    final Context context = loader.activity;
    // Every failure here is printed and swallowed, including the thrown empty-JSON exception, a
    // missing file or a write error, so the config rebuild and callback below still run.
    try{
     String jsonFetch;

     jsonFetch = FirebaseRemoteConfig.getInstance().configJson();
     // Backslashes, then quotes, are escaped because the fetched JSON is embedded as a string
     // value below. For example, {"a":"\\"} becomes {\"a\":\"\\\\\"}.
     jsonFetch = jsonFetch.replace("\\", "\\\\").replace("\"", "\\\"");
     // An empty fetch or "{}" counts as no config; escaping leaves "{}" unchanged, so the equals
     // test still matches.
     if(!(jsonFetch.isEmpty() || jsonFetch.equals("{}"))){
      // Overwrite the cached remote config file with the freshly fetched values
      final File filesDir = new File(context.getFilesDir().getPath());
      // requireNonNull rejects a failed listing, and indexing [0] throws when no file matched the
      // filter; both land in the catch below.
      File[] filesList = filesDir.listFiles(new ConfigFileFilter());
      Objects.requireNonNull(filesList);

      File f = filesList[0];
      // append=false truncates the file, so the old content is replaced.
      FileWriter fileWriter = new FileWriter(f, false);
      // Writes an object with configs_key mapping one key to the escaped JSON string,
      // fetch_time_key in epoch milliseconds, and an empty abt_experiments_key list.
      fileWriter.write("{" +
              "\"configs_key\":"+ "{" +
              "\"br_com_selvevel_smartradio_novaondafmmogiguacu\":" +
              "\""+jsonFetch+"\"" +
              "}," +
              "\"fetch_time_key\":" + System.currentTimeMillis() +"," +
              "\"abt_experiments_key\":[]" +
              "}");

      fileWriter.flush();
      fileWriter.close();
     }else{
      throw new NullPointerException("JSON is null!");
     }
    }catch(Exception e){
      e.printStackTrace();
    }

    // The shared config is rebuilt whether or not the file write succeeded.
    AppState.config = new Data.Builder().build();

    // loader.activity must be an Activity, because the callback is posted through runOnUiThread.
    Activity activity = (Activity) context;
    Objects.requireNonNull(onLoaded);
    // A null callback is rejected before posting, rather than failing later on the UI thread.
    activity.runOnUiThread(new UiTask(9, onLoaded));

    return;
   case 6 :
    NewsView newsView = (NewsView) this.receiver;
    List newsList = (List) this.argument;
    NewsListActivity newsListActivity = (NewsListActivity) newsView;
    newsListActivity.swipeRefresh.setRefreshing(false);
    // Page 1 is a fresh load, so old items are cleared; later pages append. For example, 10 items
    // on page 1 give 10 rows, and 10 more on page 2 give 20.
    if(newsListActivity.page == 1)
     newsListActivity.newsAdapter.items.clear();

    final NewsAdapter adapter = newsListActivity.newsAdapter;
    adapter.items.addAll(newsList);
    // A full change notification is sent, so every visible row is rebound.
    adapter.observable.notifyChanged();

    return;
   case 7 :
    newsListActivity = (NewsListActivity) this.receiver;
    // Only stops the refresh indicator and redraws; the item list is left unchanged.
    newsListActivity.swipeRefresh.setRefreshing(false);
    newsListActivity.newsAdapter.observable.notifyChanged();
    return;

   case 8 :
    newsListActivity = (NewsListActivity) this.receiver;
    newsListActivity.swipeRefresh.setRefreshing(false);
    newsListActivity.newsAdapter.observable.notifyChanged();
    return;
   case 9 :
    JobInfoSchedulerService jobInfoSchedulerService = (JobInfoSchedulerService) this.receiver;
    JobParameters jobParameters = (JobParameters) this.argument;
    // Passing false for wantsReschedule tells the job scheduler the job is done and need not be
    // retried.
    jobInfoSchedulerService.jobFinished(jobParameters, false);
    return;
   case 10 :
    ExoPlayerImplInternal playerInternal = (ExoPlayerImplInternal) this.receiver;
    PlayerMessage message = (PlayerMessage) this.argument;
    playerInternal.getClass();
    try{
     // A delivery failure is logged, then rethrown unchecked so it propagates out of run().
     ExoPlayerImplInternal.deliverMessage(message);
     return;
    }catch(ExoPlaybackException e2){
     Log.e("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e2);
     throw new RuntimeException(e2);
    }
   case 11 :
    EventDispatcher formatDispatcher = (EventDispatcher) this.receiver;
    Format format = (Format) this.argument;
    ((AudioRendererEventListener) formatDispatcher.listener).onAudioInputFormatChanged(format);
    return;
   case 12 :
    ListenerHolder event = (ListenerHolder) this.receiver;
    ListenerSet.Event listener = (ListenerSet.Event) this.argument;
    // The listener is called only while event.released is false.
    if(!event.released)
     listener.invoke(event.listener);
    return;
   case 13 :
    EventDispatcher videoDispatcher = (EventDispatcher) this.receiver;
    Format videoFormat = (Format) this.argument;
    ((VideoRendererEventListener) videoDispatcher.listener).onVideoInputFormatChanged(videoFormat);
    return;
   case 14 :
    EventDispatcher surfaceDispatcher = (EventDispatcher) this.receiver;
    Surface surface = (Surface) this.argument;
    ((VideoRendererEventListener) surfaceDispatcher.listener).onRenderedFirstFrame(surface);
    return;
   case 15 :
    OptionalProvider deferred = (OptionalProvider) this.receiver;
    Provider provided = (Provider) this.argument;
    // delegate holds the sentinel OptionalProvider.EMPTY until a value is provided; a second call throws.
    if(deferred.delegate != OptionalProvider.EMPTY)
     throw new IllegalStateException("provide() can be called only once.");

    DeferredHandler handler;
    // The handler is swapped out and the delegate stored under the lock; the handler is invoked
    // after the lock is released, so handler code does not run while holding deferred's monitor.
    synchronized(deferred){
     handler = deferred.handler;
     deferred.handler = null;
     deferred.delegate = provided;
    }
    handler.handle(provided);

    return;
   case 16 :
    deliverPending();
    return;
   case 18 :
    CustomThreadFactory factory = (CustomThreadFactory) this.receiver;
    Runnable task = (Runnable) this.argument;
    // Priority and StrictMode policy are set on the running thread before the task; they stay set
    // after the task returns.
    android.os.Process.setThreadPriority(factory.priority);
    StrictMode.ThreadPolicy threadPolicy = factory.policy;
    if(threadPolicy != null)
     StrictMode.setThreadPolicy(threadPolicy);
    task.run();
    return;
   case 19 :
    Callable callable = (Callable) this.receiver;
    Completer completer = (Completer) this.argument;
    try{
     Object call = callable.call();
     ResolvableFuture future = (ResolvableFuture) completer.future;
     future.getClass();
     // A null result is stored as AbstractResolvableFuture.NULL because the compare-and-set below treats null as "unset".
     if(call == null){
      call = AbstractResolvableFuture.NULL;
     }

     // The compare-and-set succeeds only while the future holds no value; if one is already
     // stored, this result is dropped and complete() is not called.
     if(AbstractResolvableFuture.ATOMIC_HELPER.casValue(future, null, call)){
      AbstractResolvableFuture.complete(future);
      return;
     }

     return;
    }catch(Exception e3){
     // An exception thrown by call() goes to the completer instead of propagating from run().
     completer.setException(e3);
     return;
    }
   case 20:
    ForcedSender sender = (ForcedSender) this.receiver;
    CountDownLatch countDownLatch = (CountDownLatch) this.argument;
    sender.getClass();
    try{
     TransportImpl transport = sender.transport;
     Priority priority = Priority.HIGHEST;
     // transport is declared TransportImpl, so this test fails, and the warning is logged, only
     // when it is null.
     if(transport instanceof TransportImpl){
      // Re-runs the upload for this transport context at HIGHEST priority, with an attempt number
      // of 1.
      TransportRuntime.getInstance().uploader.logAndUpdateState(transport.transportContext.withPriority(priority), 1);
     }else{
      String tag = Strings.logTag("ForcedSender");
      // Level 5 is Log.WARN, so the message is built only when warnings are loggable for the tag.
      if(Log.isLoggable(tag, 5))
       Log.w(tag, String.format("Expected instance of `TransportImpl`, got `%s`.", transport));
     }
    }catch(SQLException ignored){
     // the latch is released below in any case
    }
    // Runs after the try, so a waiter is released even after an SQLException; any other exception
    // skips this and leaves the latch unreleased.
    countDownLatch.countDown();
    return;
   case 21 :
    DeviceCacheManager storage = (DeviceCacheManager) this.receiver;
    Context appContext = (Context) this.argument;
    // Preferences are opened once, in mode 0 (MODE_PRIVATE); a null context leaves sharedPref
    // unset for a later attempt.
    if(storage.sharedPref == null && appContext != null)
     storage.sharedPref = appContext.getSharedPreferences("FirebasePerfSharedPrefs", 0);
    return;
   case 22 :
    TraceMetric traceMetric;
    AppStartTrace appStartTrace = (AppStartTrace) this.receiver;
    com.google.protobuf.LiteBuilder builder = (TraceMetricBuilder) this.argument;
    appStartTrace.getClass();
    traceMetric = (TraceMetric) builder.build();
    // Builds the trace metric from the protobuf builder and logs it under the
    // FOREGROUND_BACKGROUND process state.
    appStartTrace.transportManager.log(traceMetric, ApplicationProcessState.FOREGROUND_BACKGROUND);
    return;
   default :
    KeyValueStore manager = (KeyValueStore) this.receiver;
    Pair entry = (Pair) this.argument;
    // Dereferences manager so a null receiver fails before the entry is stored.
    manager.getClass();
    manager.put(entry.first, entry.second);
    return;
  }
 }

 /**
  * Until lazySet.values exists, providers are queued in pending. Afterwards each provider is resolved at once
  * and its value added. The lock keeps a provider from slipping between the check and the add.
  */
 private final void deliverPending(){
  LazySet lazySet = (LazySet) this.receiver;
  Provider provider = (Provider) this.argument;
  // provider.get() runs while lazySet's lock is held.
  synchronized(lazySet){
   if(lazySet.values == null)
    lazySet.pending.add(provider);

   else
    lazySet.values.add(provider.get());
  }
 }
}
