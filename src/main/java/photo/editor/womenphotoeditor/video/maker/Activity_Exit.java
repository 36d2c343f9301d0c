/*
 * Shows an exit screen that also lists other apps fetched from a remote endpoint. onCreate wires
 * the Yes, No and Rate buttons, then checks connectivity. When online it starts LoadAppsTask,
 * which calls fetchApps to POST this package name to url and fill appList from the JSON reply,
 * shuffles appList into shuffledApps and sends message 1 to handler. The handler passes
 * shuffledApps to displayApps, which binds them to the grid through AppAdapter. appList,
 * shuffledApps, randomOrder and response are written on the background thread and read only after
 * the handler message arrives.
 */
package photo.editor.womenphotoeditor.video.maker;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;

import app.ui.listeners.ExitDialogClickListener;
import sticker.view.StickerInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;

import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint({"NewApi"})
public class Activity_Exit extends Activity {
    // Endpoint for the app list, set from SplashActivity in onCreate; fetchApps skips the request
    // when it equals "".
    public String url;
    public Context context;
    public String packageName;
    public LinearLayout exitLayout;
    public TextView yesButton, noButton, rateButton;
    public GridView gridView;
    // Indices of appList already placed in shuffledApps, used to reject repeats during the
    // shuffle.
    public ArrayList<Integer> randomOrder;
    public Dialog exitDialog;
    // Filled by fetchApps with one StickerInfo per listed app: title holds the app name, subtitle
    // the package and description the icon URL.
    public ArrayList<StickerInfo> appList = new ArrayList();
    public ArrayList<StickerInfo> shuffledApps = new ArrayList();
    // Raw body of the last successful response; it is left unchanged when a request fails.
    public String response;
    // Created with the no-argument constructor while the activity is constructed, so it is bound
    // to the main looper and handleMessage runs on the UI thread. Only what == 1 is acted on, and
    // the 99 sent on failure falls through.
    public Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            // When the shuffled list is empty, the grid gets no adapter.
            if (msg.what == 1 && shuffledApps.size() > 0) {
                Activity_Exit.this.displayApps(shuffledApps);
            }
        }
    };


    public void displayApps(ArrayList<StickerInfo> list) {
        if (list.size() >= 0) {
            this.gridView = (GridView) findViewById(R.id.gridview_exit);
            this.gridView.setAdapter(new AppAdapter(this, R.layout.videoeditormixerzone_front_item, list));
        }

    }

    public class LoadAppsTask extends AsyncTask<Void, Void, Void> {
        public LoadAppsTask() {
        }

        public void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * Runs off the UI thread and does three things in order: fetch, shuffle, then signal. Any
         * exception that escapes fetchApps or the shuffle becomes message 99.
         */
        public Void doInBackground(Void... params) {
            try {
                Activity_Exit.fetchApps(Activity_Exit.this);
                if (Activity_Exit.this.appList.size() > 0) {
                    // Shuffles by rejection sampling: draw a random index and keep it only if it
                    // has not been seen, until every index is taken. With three apps, the draws 2,
                    // 2, 0, 1 give the order [2, 0, 1] and the second 2 is discarded. Each app
                    // appears exactly once.
                    Random random = new Random();
                    Activity_Exit.this.shuffledApps = new ArrayList(Activity_Exit.this.appList.size());
                    Activity_Exit.this.randomOrder = new ArrayList(Activity_Exit.this.appList.size());
                    int c = 0;
                    while (c < Activity_Exit.this.appList.size()) {
                        int r = random.nextInt(Activity_Exit.this.appList.size());
                        if (!Activity_Exit.this.randomOrder.contains(Integer.valueOf(r))) {
                            Activity_Exit.this.randomOrder.add(Integer.valueOf(r));
                            StickerInfo app = Activity_Exit.this.appList.get(r);
                            Activity_Exit.this.shuffledApps.add(app);
                            c++;
                        }

                    }
                }
                // Sent even when appList is empty; the handler's size check then skips filling the
                // grid.
                Activity_Exit.this.handler.sendMessage(Activity_Exit.this.handler.obtainMessage(1));
            } catch (Exception e) {
                Activity_Exit.this.handler.sendMessage(Activity_Exit.this.handler.obtainMessage(99));
            }
            return null;
        }

        public void onPostExecute(Void result) {
            super.onPostExecute(result);
        }


    }

    // Binds StickerInfo rows to cards that show an icon and a name; tapping a card offers to open
    // that app's store page.
    public class AppAdapter extends ArrayAdapter<StickerInfo> {
        public Context context;
        public ArrayList<StickerInfo> items = new ArrayList();
        public int layoutResId;

        public AppAdapter(Context context, int layoutResId, ArrayList<StickerInfo> items) {
            super(context, layoutResId, items);
            this.layoutResId = layoutResId;
            this.context = context;
            this.items = items;
        }


        /**
         * Inflates a row and its holder only for a new view, while recycled views carry their
         * holder as a tag. The holder lives in the activity field holder, which is reassigned on
         * every call before use.
         */
        public View getView(final int pos, View view, ViewGroup parent) {
            if (view == null) {
                view = ((Activity) this.context).getLayoutInflater().inflate(this.layoutResId, parent, false);
                holder = new BottomViewHolder();
                holder.icon = (ImageView) view.findViewById(R.id.bottom_icon);
                holder.name = (TextView) view.findViewById(R.id.bottom_name);
                holder.card = (CardView) view.findViewById(R.id.card_view);
                view.setTag(holder);
            } else {
                holder = (BottomViewHolder) view.getTag();
            }
            StickerInfo app = this.items.get(pos);
            // Glide fetches the icon from description and fits it inside the ImageView, using the
            // app icon as a placeholder.
            Glide.with(Activity_Exit.this).load(app.description).fitCenter().placeholder(R.drawable.icon128).into(holder.icon);
            holder.name.setText(app.title);
            // setSelected(true) is what starts a marquee on a TextView whose layout enables one.
            holder.name.setSelected(true);
            // The listener is replaced on each bind, so a recycled card always refers to its
            // current pos.
            holder.card.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {

                    AlertDialog.Builder builder = new AlertDialog.Builder(Activity_Exit.this, R.style.CustomDialogTheme);
                    builder.setTitle(AppAdapter.this.items.get(pos).title).setMessage("Do you want to open " + AppAdapter.this.items.get(pos).title + " in Google Play Store?").setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                Activity_Exit.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + AppAdapter.this.items.get(pos).subtitle)));
                            } catch (ActivityNotFoundException anfe) {
                                Activity_Exit.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + AppAdapter.this.items.get(pos).subtitle)));
                                dialog.dismiss();
                            }
                        }
                    }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).show();
                }
            });
            return view;
        }
    }

    // Runs synchronously on the caller's thread. It POSTs the app's package name as a form field
    // named packagename to activity.url and stores the body in response. It then reads the "data"
    // array, whose entries must have AppName, PkgName and AppIcon strings. Entries for this app's
    // own package are skipped, and the rest are appended to appList.
    public static void fetchApps(final Activity_Exit activity) {
        if (!activity.url.equals("")) {
            final DefaultHttpClient client = new DefaultHttpClient();
            // permitAll lifts StrictMode's checks for the current thread, so a strict policy on
            // that thread does not refuse the network call.
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
            final HttpPost request = new HttpPost(activity.url);
            try {
                ArrayList<BasicNameValuePair> objNameValuePares = new ArrayList<>(3);
                objNameValuePares.add(new BasicNameValuePair("packagename", activity.context.getPackageName()));
                request.setEntity(new UrlEncodedFormEntity(objNameValuePares));

                try {
                    // A failed request is swallowed here, so the parse below works on whatever
                    // response already holds.
                    activity.response = EntityUtils.toString(client.execute(request).getEntity());
                } catch (Exception e) {
                    e.toString();
                }

                JSONObject jsonObject = new JSONObject(activity.response);
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                String appName = "";
                String iconUrl = "";
                String appPkg = "";
                // A missing key in any entry throws JSONException, which ends the loop; entries
                // added before it stay in appList.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObjectInner = jsonArray.getJSONObject(i);
                    appName = jsonObjectInner.getString("AppName");
                    appPkg = jsonObjectInner.getString("PkgName");
                    iconUrl = jsonObjectInner.getString("AppIcon");

                    activity.packageName = activity.getApplicationContext().getPackageName().trim();
                    // Compared against the trimmed package name, so the app never lists itself.
                    if (!appPkg.equals(activity.packageName)) {
                        StickerInfo app = new StickerInfo();
                        app.title = appName;
                        app.subtitle = appPkg;
                        app.description = iconUrl;

                        activity.appList.add(app);

                    }
                }

            } catch (JSONException e) {
                e.toString();
            } catch (IOException e) {
                e.toString();
            }
        }
    }

    public BottomViewHolder holder;

    public static class BottomViewHolder {
        public ImageView icon;
        public TextView name;
        public CardView card;
    }

    // Builds the full-screen exit layout and wires its three buttons. Then, depending on
    // connectivity, it either loads the app list or shows a blocking alert.
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);


        // Window features must be requested before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.videoeditormixerzone_exit);

        // url must be set before LoadAppsTask starts, because fetchApps reads it.
        this.url = SplashActivity.stringHeavyJNIExit();
        context = this;

        exitLayout = (LinearLayout) findViewById(R.id.exit_lay);
        this.yesButton = (TextView) findViewById(R.id.btnYes);
        // Yes opens a non-cancelable thank-you dialog that offers a Play Store rating link and a
        // final exit button.
        this.yesButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                Activity_Exit.this.exitDialog = new Dialog(Activity_Exit.this);
                Activity_Exit.this.exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                Activity_Exit.this.exitDialog.setContentView(R.layout.videoeditormixerzone_thanks_dialog);
                Activity_Exit.this.exitDialog.setCancelable(false);
                ((TextView) Activity_Exit.this.exitDialog.findViewById(R.id.exit_msg)).setText("For using " + Activity_Exit.this.getString(R.string.app_name));
                ((TextView) Activity_Exit.this.exitDialog.findViewById(R.id.send_feedback)).setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {

                        try {
                            Activity_Exit.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + Activity_Exit.this.getPackageName())));
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(Activity_Exit.this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
                        }
                    }
                });
                ((TextView) Activity_Exit.this.exitDialog.findViewById(R.id.exit_dialog)).setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {

                        // Ends the app outright: the task moves to the background and the process
                        // kills itself.
                        Activity_Exit.this.moveTaskToBack(true);
                        android.os.Process.killProcess(android.os.Process.myPid());
                        System.exit(0);
                        Activity_Exit.this.finish();
                        Activity_Exit.this.exitDialog.dismiss();
                    }
                });
                Activity_Exit.this.exitDialog.show();
                Activity_Exit.this.exitDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        });
        this.noButton = (TextView) findViewById(R.id.btnNo);
        this.noButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // No returns to Select_Activity and removes this screen from the back stack.
                Activity_Exit.this.startActivity(new Intent(Activity_Exit.this, Select_Activity.class));

                Activity_Exit.this.finish();
            }
        });
        this.rateButton = (TextView) findViewById(R.id.btnRate);
        this.rateButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                try {
                    Activity_Exit.this.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("market://details?id=" + Activity_Exit.this.getPackageName())));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(Activity_Exit.this,
                            "You don't have Google Play installed", Toast.LENGTH_LONG).show();
                }
            }
        });


        // getActiveNetworkInfo returns null when there is no active network, so the null check
        // must come first in the chain below.
        ConnectivityManager connectivity = (ConnectivityManager) Activity_Exit.this
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivity.getActiveNetworkInfo();

        boolean isConnected = activeNetworkInfo != null
                && activeNetworkInfo.isConnectedOrConnecting()
                && connectivity.getActiveNetworkInfo().isAvailable()
                && connectivity.getActiveNetworkInfo().isConnected();

        if (isConnected) {


            LoadAppsTask task = new LoadAppsTask();
            task.execute(new Void[0]);
        } else {

            // When offline, a non-cancelable alert appears, and only its OK button, handled by
            // ExitDialogClickListener, can close it.
            final AlertDialog alertDialog = new AlertDialog.Builder(
                    Activity_Exit.this).create();
            alertDialog.setTitle("Alert !");
            alertDialog.setMessage("Please Connect Internet !!!!");
            alertDialog.setCancelable(false);
            alertDialog.setButton("OK",
                    new ExitDialogClickListener(
                            Activity_Exit.this, alertDialog));
            alertDialog.show();
        }


    }

    // When exitLayout is hidden, Back reveals it with a slide-in animation; otherwise nothing
    // happens. Because super is never called, Back never closes this activity.
    public void onBackPressed() {
        if (this.exitLayout.getVisibility() == View.GONE) {
            this.exitLayout.setVisibility(View.VISIBLE);
            this.exitLayout.setAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_bottom_slide));

            return;
        }

    }
}
