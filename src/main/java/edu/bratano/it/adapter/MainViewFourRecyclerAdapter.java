/*
 * Shows a grid of menu tiles, four to a row, and turns a tap on a tile into the matching screen,
 * custom tab or dialog. The constructor reads a comma-separated list of indices from shared
 * preferences, or a fixed list for guests. Each row binds four consecutive indices to titles in
 * versionModels and picks an icon for each title through GetIcon. Each card is tagged with its
 * title prefixed by "button_". A tap plays a grow animation, and 800 ms later ChooseBtAction
 * switches on that tag to log an analytics event, launch the target and let the card shrink back.
 * The shared clicked flag ignores further taps until ChooseBtAction clears it.
 */
package edu.bratano.it.adapter;

import android.Manifest;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;

import edu.bratano.it.R;
import edu.bratano.it.activities.BrowserActivity;
import edu.bratano.it.activities.CalendarActivity;
import edu.bratano.it.activities.CareerActivity;
import edu.bratano.it.activities.ClassActivityConsentActivity;
import edu.bratano.it.activities.CourseActivity;
import edu.bratano.it.activities.DirectoryActivity;
import edu.bratano.it.activities.FoodLocationResult;
import edu.bratano.it.activities.HipsConsentActivity;
import edu.bratano.it.activities.MapActivity;
import edu.bratano.it.activities.NewsActivity;
import edu.bratano.it.activities.PortalActivity;
import edu.bratano.it.activities.SocialActivity;
import edu.bratano.it.activities.TitanCardActivity;
import edu.bratano.it.activities.TitaniumActivity;
import edu.bratano.it.activities.TitaniumCommuActivity;
import edu.bratano.it.activities.WebCamActivity;
import edu.bratano.it.api.CheckInternet;

import java.util.List;

/**
 * The context must be an Activity for the Bluetooth enable flow, which casts it. Every other path
 * only starts activities or builds dialogs from it.
 */
public class MainViewFourRecyclerAdapter extends RecyclerView.Adapter<MainViewFourRecyclerAdapter.VersionViewHolder> {
	/**
	 * Tag for the warning-level log lines that record each bound title and each tapped card tag.
	 */
	private final String TAG = "MainViewFourRecycler";

	/**
	 * Titles of all tiles. The numbers in itemSettingArray are positions in this list, so every
	 * stored index must be below its size or get throws during binding.
	 */
	final private List<String> versionModels;
	/**
	 * Indices of the tiles to show, in display order and still as strings; they are parsed on
	 * every bind. The length of this array alone sets the row count.
	 */
	private final String[] itemSettingArray;
	private final Context mContext;
	/**
	 * Null on a device without Bluetooth, which ChooseBtAction treats as nothing to enable.
	 */
	private final BluetoothAdapter myBluetoothAdapter;
	/**
	 * One builder is reused for every dialog, so a message or button set for an earlier dialog
	 * stays on it unless the next dialog overwrites it.
	 */
	private final AlertDialog.Builder attendBuilder;
	/**
	 * The last dialog created, kept so that the Bluetooth prompt can dismiss an earlier one before
	 * showing itself.
	 */
	private AlertDialog attendDialog;
	/**
	 * Shared by every card in every row. It is true from a tap until ChooseBtAction runs 800 ms
	 * later, and any tap on any card in that window is ignored.
	 */
	private boolean clicked = false;
	private final FirebaseAnalytics mFirebaseAnalytics;

	/**
	 * Holds the card, title and icon views of the four slots in one row, looked up once per
	 * inflated layout so that binding does no view searches.
	 */
	static class VersionViewHolder extends RecyclerView.ViewHolder {
		final CardView cardItemLayout1;
		final TextView title1;
		final ImageView icon1;
		final CardView cardItemLayout2;
		final TextView title2;
		final ImageView icon2;
		final CardView cardItemLayout3;
		final TextView title3;
		final ImageView icon3;
		final CardView cardItemLayout4;
		final TextView title4;
		final ImageView icon4;

		public VersionViewHolder(View itemView) {
			super(itemView);
			cardItemLayout1 = itemView.findViewById(R.id.cardlist_item_1);
			title1 = itemView.findViewById(R.id.listitem_name_1);
			icon1 = itemView.findViewById(R.id.list_image_1);
			cardItemLayout2 = itemView.findViewById(R.id.cardlist_item_2);
			title2 = itemView.findViewById(R.id.listitem_name_2);
			icon2 = itemView.findViewById(R.id.list_image_2);
			cardItemLayout3 = itemView.findViewById(R.id.cardlist_item_3);
			title3 = itemView.findViewById(R.id.listitem_name_3);
			icon3 = itemView.findViewById(R.id.list_image_3);
			cardItemLayout4 = itemView.findViewById(R.id.cardlist_item_4);
			title4 = itemView.findViewById(R.id.listitem_name_4);
			icon4 = itemView.findViewById(R.id.list_image_4);
		}
	}

	/**
	 * Only reads preferences and creates helpers. The tile list it builds is fixed for the life of
	 * the adapter, so a changed setting needs a new adapter.
	 */
	public MainViewFourRecyclerAdapter(List<String> versionModels, Context context) {
		this.versionModels = versionModels;
		// Requires at least two titles, because get(1) throws IndexOutOfBoundsException when the
		// list is shorter.
		Log.w("VersionModels", versionModels.get(1));

		SharedPreferences myPrefs = context.getSharedPreferences("edu.bratano.it", Context.MODE_PRIVATE);
		// Without a saved setting, all seventeen indices from 0 to 16 are shown in order, which
		// gives five rows.
		String itemSelectValue = myPrefs.getString("edu.bratano.it.itemSetting", "0,1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16");
		String userType = myPrefs.getString("usertype", "none");

		// Guests get a fixed list of nine tiles whatever setting is saved.
		if (userType.equals("guest")) {
			itemSelectValue = "1,2,5,8,9,10,11,12,13";
		}

		// Entries are not trimmed or checked here. Each must be a plain integer, or parseInt in
		// onBindViewHolder throws NumberFormatException, so " 3" with a space fails.
		itemSettingArray = itemSelectValue.split(",");

		mContext = context;

		// Get an instance of the BluetoothAdapter
		myBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
		// The builder is tied to the constructor's context, so every dialog it creates appears
		// over that screen.
		attendBuilder = new AlertDialog.Builder(mContext);

		mFirebaseAnalytics = FirebaseAnalytics.getInstance(mContext);
	}

	@NonNull
	@Override
	public VersionViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
		// attachToRoot is false because RecyclerView adds the row itself. Each inflated item is
		// one row of four cards.
		View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recyclerlist_4item, viewGroup, false);
		return new VersionViewHolder(itemView);
	}

	@Override
	public void onBindViewHolder(@NonNull VersionViewHolder versionViewHolder, int position) {

		// Each adapter row shows four consecutive entries of itemSettingArray. The row at position
		// reads entries position*4 to position*4+3, and each entry is an index into versionModels.
		// The first slot is filled unconditionally because getItemCount only creates a row whose
		// first entry exists. For example, with the nine guest entries, row 2 reads entry 8 ("13"),
		// and slots 2 to 4 are hidden.
		int index = Integer.parseInt(itemSettingArray[position * 4]);
		versionViewHolder.title1.setText(versionModels.get(index));
		// call the logo function to select correct logo
		versionViewHolder.icon1.setImageResource(GetIcon(versionModels.get(index)));

		// call the setOnClickListeners
		versionViewHolder.cardItemLayout1.setTag("button_" + versionModels.get(index));
		// The target is taken from the view's tag when the delayed action runs, not captured here,
		// so it follows whatever title the card was last bound to.
		versionViewHolder.cardItemLayout1.setOnClickListener(v -> {
			if (!clicked) {
				clicked = true;
				// Scales the card to 110% on both axes and raises its elevation from 5 to 10 over
				// 700 ms; the three animators start together.
				ObjectAnimator animator1 = ObjectAnimator.ofFloat(v, "scaleX", 1f, 1.1f);
				animator1.setInterpolator(new AccelerateDecelerateInterpolator());
				animator1.setDuration(700);
				ObjectAnimator animator2 = ObjectAnimator.ofFloat(v, "scaleY", 1f, 1.1f);
				animator2.setInterpolator(new AccelerateDecelerateInterpolator());
				animator2.setDuration(700);
				ObjectAnimator animator3 = ObjectAnimator.ofFloat(v, "elevation", 5, 10);
				animator3.setInterpolator(new AccelerateDecelerateInterpolator());
				animator3.setDuration(700);
				AnimatorSet animScale = new AnimatorSet();

				animScale.play(animator1).with(animator2).with(animator3);
				animScale.start();

				// The 800 ms delay lets the 700 ms grow finish before the target opens. The
				// Handler posts to the looper of the thread handling the tap, which is the main
				// thread.
				new Handler().postDelayed(() -> {
					// ChooseBtAction clears clicked first, so even a tag that matches no case
					// re-enables taps.
					ChooseBtAction(v.getTag().toString());

					// Returns the card to its rest size and elevation after the launch has been
					// started, using the same 700 ms timing.
					ObjectAnimator animator4 = ObjectAnimator.ofFloat(v, "scaleX", 1.1f, 1.0f);
					animator4.setInterpolator(new AccelerateDecelerateInterpolator());
					animator4.setDuration(700);
					ObjectAnimator animator5 = ObjectAnimator.ofFloat(v, "scaleY", 1.1f, 1.0f);
					animator5.setInterpolator(new AccelerateDecelerateInterpolator());
					animator5.setDuration(700);
					ObjectAnimator animator6 = ObjectAnimator.ofFloat(v, "elevation", 10, 5);
					animator6.setInterpolator(new AccelerateDecelerateInterpolator());
					animator6.setDuration(700);
					AnimatorSet animReverse = new AnimatorSet();

					animReverse.play(animator4).with(animator5).with(animator6);
					animReverse.start();
				},800);
			}
		});

		// Slot two exists only if the array has an entry at position*4+1. With the seventeen
		// default entries, row 4 starts at entry 16, entry 17 is out of range, and slots 2 to 4
		// hide.
		if (position * 4 + 1 < itemSettingArray.length) {
			index = Integer.parseInt(itemSettingArray[position * 4 + 1]);
			// Visibility is set back to VISIBLE because a recycled holder may come from a last row
			// where this slot was hidden.
			versionViewHolder.title2.setVisibility(View.VISIBLE);
			versionViewHolder.icon2.setVisibility(View.VISIBLE);
			versionViewHolder.cardItemLayout2.setVisibility(View.VISIBLE);
			versionViewHolder.title2.setText(versionModels.get(index));
			versionViewHolder.icon2.setImageResource(GetIcon(versionModels.get(index)));

			versionViewHolder.cardItemLayout2.setTag("button_" + versionModels.get(index));
			// Same grow, delay and shrink sequence as slot one, guarded by the same shared clicked
			// flag.
			versionViewHolder.cardItemLayout2.setOnClickListener(v -> {
				if (!clicked) {
					clicked = true;
					ObjectAnimator animator1 = ObjectAnimator.ofFloat(v, "scaleX", 1f, 1.1f);
					animator1.setInterpolator(new AccelerateDecelerateInterpolator());
					animator1.setDuration(700);
					ObjectAnimator animator2 = ObjectAnimator.ofFloat(v, "scaleY", 1f, 1.1f);
					animator2.setInterpolator(new AccelerateDecelerateInterpolator());
					animator2.setDuration(700);
					ObjectAnimator animator3 = ObjectAnimator.ofFloat(v, "elevation", 5, 10);
					animator3.setInterpolator(new AccelerateDecelerateInterpolator());
					animator3.setDuration(700);
					AnimatorSet animScale = new AnimatorSet();

					animScale.play(animator1).with(animator2).with(animator3);
					animScale.start();

					new Handler().postDelayed(() -> {
						ChooseBtAction(v.getTag().toString());

						ObjectAnimator animator4 = ObjectAnimator.ofFloat(v, "scaleX", 1.1f, 1.0f);
						animator4.setInterpolator(new AccelerateDecelerateInterpolator());
						animator4.setDuration(700);
						ObjectAnimator animator5 = ObjectAnimator.ofFloat(v, "scaleY", 1.1f, 1.0f);
						animator5.setInterpolator(new AccelerateDecelerateInterpolator());
						animator5.setDuration(700);
						ObjectAnimator animator6 = ObjectAnimator.ofFloat(v, "elevation", 10, 5);
						animator6.setInterpolator(new AccelerateDecelerateInterpolator());
						animator6.setDuration(700);
						AnimatorSet animReverse = new AnimatorSet();

						animReverse.play(animator4).with(animator5).with(animator6);
						animReverse.start();
					},800);
				}
			});
		} else {
			// INVISIBLE keeps the slot's space so that the remaining cards stay in their columns,
			// and an invisible card receives no taps. Its old tag and listener stay attached until
			// it is bound again.
			versionViewHolder.title2.setVisibility(View.INVISIBLE);
			versionViewHolder.icon2.setVisibility(View.INVISIBLE);
			versionViewHolder.cardItemLayout2.setVisibility(View.INVISIBLE);
		}
		// Slot three follows the same rule with entry position*4+2; for example, a list of 10
		// entries shows slots one and two in row 2 and hides the rest.
		if (position * 4 + 2 < itemSettingArray.length) {
			index = Integer.parseInt(itemSettingArray[position * 4 + 2]);
			// Reset for the same recycling reason as slot two.
			versionViewHolder.title3.setVisibility(View.VISIBLE);
			versionViewHolder.icon3.setVisibility(View.VISIBLE);
			versionViewHolder.cardItemLayout3.setVisibility(View.VISIBLE);
			versionViewHolder.title3.setText(versionModels.get(index));
			versionViewHolder.icon3.setImageResource(GetIcon(versionModels.get(index)));

			versionViewHolder.cardItemLayout3.setTag("button_" + versionModels.get(index));
			versionViewHolder.cardItemLayout3.setOnClickListener(v -> {
				if (!clicked) {
					clicked = true;
					ObjectAnimator animator1 = ObjectAnimator.ofFloat(v, "scaleX", 1f, 1.1f);
					animator1.setInterpolator(new AccelerateDecelerateInterpolator());
					animator1.setDuration(700);
					ObjectAnimator animator2 = ObjectAnimator.ofFloat(v, "scaleY", 1f, 1.1f);
					animator2.setInterpolator(new AccelerateDecelerateInterpolator());
					animator2.setDuration(700);
					ObjectAnimator animator3 = ObjectAnimator.ofFloat(v, "elevation", 5, 10);
					animator3.setInterpolator(new AccelerateDecelerateInterpolator());
					animator3.setDuration(700);
					AnimatorSet animScale = new AnimatorSet();

					animScale.play(animator1).with(animator2).with(animator3);
					animScale.start();

					new Handler().postDelayed(() -> {
						ChooseBtAction(v.getTag().toString());

						ObjectAnimator animator4 = ObjectAnimator.ofFloat(v, "scaleX", 1.1f, 1.0f);
						animator4.setInterpolator(new AccelerateDecelerateInterpolator());
						animator4.setDuration(700);
						ObjectAnimator animator5 = ObjectAnimator.ofFloat(v, "scaleY", 1.1f, 1.0f);
						animator5.setInterpolator(new AccelerateDecelerateInterpolator());
						animator5.setDuration(700);
						ObjectAnimator animator6 = ObjectAnimator.ofFloat(v, "elevation", 10, 5);
						animator6.setInterpolator(new AccelerateDecelerateInterpolator());
						animator6.setDuration(700);
						AnimatorSet animReverse = new AnimatorSet();

						animReverse.play(animator4).with(animator5).with(animator6);
						animReverse.start();
					},800);
				}
			});
		} else {
			versionViewHolder.title3.setVisibility(View.INVISIBLE);
			versionViewHolder.icon3.setVisibility(View.INVISIBLE);
			versionViewHolder.cardItemLayout3.setVisibility(View.INVISIBLE);
		}

		// Slot four needs entry position*4+3, so only a row that is completely filled shows all
		// four cards.
		if (position * 4 + 3 < itemSettingArray.length) {
			index = Integer.parseInt(itemSettingArray[position * 4 + 3]);
			// Reset for the same recycling reason as slot two.
			versionViewHolder.title4.setVisibility(View.VISIBLE);
			versionViewHolder.icon4.setVisibility(View.VISIBLE);
			versionViewHolder.cardItemLayout4.setVisibility(View.VISIBLE);
			versionViewHolder.title4.setText(versionModels.get(index));
			versionViewHolder.icon4.setImageResource(GetIcon(versionModels.get(index)));

			versionViewHolder.cardItemLayout4.setTag("button_" + versionModels.get(index));
			versionViewHolder.cardItemLayout4.setOnClickListener(v -> {
				if (!clicked) {
					clicked = true;
					ObjectAnimator animator1 = ObjectAnimator.ofFloat(v, "scaleX", 1f, 1.1f);
					animator1.setInterpolator(new AccelerateDecelerateInterpolator());
					animator1.setDuration(700);
					ObjectAnimator animator2 = ObjectAnimator.ofFloat(v, "scaleY", 1f, 1.1f);
					animator2.setInterpolator(new AccelerateDecelerateInterpolator());
					animator2.setDuration(700);
					ObjectAnimator animator3 = ObjectAnimator.ofFloat(v, "elevation", 5, 10);
					animator3.setInterpolator(new AccelerateDecelerateInterpolator());
					animator3.setDuration(700);
					AnimatorSet animScale = new AnimatorSet();

					animScale.play(animator1).with(animator2).with(animator3);
					animScale.start();

					new Handler().postDelayed(() -> {
						ChooseBtAction(v.getTag().toString());

						ObjectAnimator animator4 = ObjectAnimator.ofFloat(v, "scaleX", 1.1f, 1.0f);
						animator4.setInterpolator(new AccelerateDecelerateInterpolator());
						animator4.setDuration(700);
						ObjectAnimator animator5 = ObjectAnimator.ofFloat(v, "scaleY", 1.1f, 1.0f);
						animator5.setInterpolator(new AccelerateDecelerateInterpolator());
						animator5.setDuration(700);
						ObjectAnimator animator6 = ObjectAnimator.ofFloat(v, "elevation", 10, 5);
						animator6.setInterpolator(new AccelerateDecelerateInterpolator());
						animator6.setDuration(700);
						AnimatorSet animReverse = new AnimatorSet();

						animReverse.play(animator4).with(animator5).with(animator6);
						animReverse.start();
					},800);
				}
			});
		} else {
			// Hidden the same way as slots two and three, keeping the row's grid spacing.
			versionViewHolder.title4.setVisibility(View.INVISIBLE);
			versionViewHolder.icon4.setVisibility(View.INVISIBLE);
			versionViewHolder.cardItemLayout4.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * Logs one SELECT_CONTENT event with the three arguments as item id, item name and content
	 * type. Callers pass their own labels, which in several cases differ from the tile title, as
	 * with Titan Media Hub.
	 */
	private void LogAnalytics(String itemId, String itemName, String contentType) {
		Bundle bundle = new Bundle();
		bundle.putString( FirebaseAnalytics.Param.ITEM_ID, itemId);
		bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, itemName);
		bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType);
		mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
	}

	/**
	 * Maps a card tag to its action. Each case logs an analytics event and then starts an
	 * activity, opens a URL in a custom tab, opens a bundled asset page in BrowserActivity, or
	 * shows a dialog. Case labels must equal "button_" plus a title in versionModels exactly,
	 * spaces and capitals included. A tag that matches no case only logs and clears clicked.
	 */
	private void ChooseBtAction(String btTag) {
		clicked = false;
		Log.w(TAG, btTag);
		// select the case that relates to the button tags

		switch (btTag) {
			case "button_Food":

				LogAnalytics("Food", "Food", "activity");

				// i is declared in this first case and reused by later ones, because all cases of
				// a switch share one scope.
				Intent i = new Intent(mContext, FoodLocationResult.class);
				mContext.startActivity(i);

				break;

			case "button_HIPs":

				LogAnalytics("HIPs", "HIPs", "activity");
				// HIPs opens its consent screen only when CheckInternet reports a connection.
				// Otherwise it shows a dialog with a Close button only.
				CheckInternet internetCheck = new CheckInternet(mContext);
				if (internetCheck.isInternetAvailable()) {
					i = new Intent(mContext, HipsConsentActivity.class);
					mContext.startActivity(i);
				} else {
					attendBuilder.setMessage("Internet Connection Not Available")
							.setNegativeButton("Close", (dialog, id) -> dialog.dismiss())
							// The shared builder may still hold another dialog's positive button.
							.setPositiveButton(null, null);
					attendDialog = attendBuilder.create();
					attendDialog.show();
				}

				break;

			case "button_Maps":

				LogAnalytics("Maps", "Maps", "browser");

				i = new Intent(mContext, MapActivity.class);
				mContext.startActivity(i);

				break;

			case "button_News":

				LogAnalytics("News", "News", "browser");
				i = new Intent(mContext, NewsActivity.class);
				mContext.startActivity(i);
				break;

			// Tags can contain spaces, as here, because they are built directly from display
			// titles.
			case "button_Associated Students":

				LogAnalytics("Associated_Students", "Associated_Students", "browser");

				StartChromeTabActivity("http://asi.bratano.edu", "Associated Students");

				break;

			case "button_Titan Media Hub":

				LogAnalytics("Titan_Radio", "Titan_Radio/TV", "webview");
				StartChromeTabActivity("http://mobile.bratano.edu/TitanRadioTV", "Titan Radio/TV");

				break;

			case "button_Emergency":

				LogAnalytics("Emergency", "Emergency", "webview");
				// Asset pages open in BrowserActivity, not in a custom tab, so bundled files are
				// shown by the app itself.
				StartBrowserActivity("file:///android_asset/emergency/emergency.html", "Emergency");

				break;

			case "button_TitanCard":

				LogAnalytics("Titan_Card", "Titan_Card", "activity");
				i = new Intent(mContext, TitanCardActivity.class);
				mContext.startActivity(i);

				break;

			case "button_Class Activities":

				LogAnalytics("class", "class", "activity");

				internetCheck = new CheckInternet(mContext);
				// Class Activities checks internet first and Bluetooth second, so with no
				// connection the connection dialog appears even when Bluetooth is off.
				if (internetCheck.isInternetAvailable()) {
					// Is Bluetooth enabled?
					// A device without Bluetooth has no adapter and goes on to the consent screen.
					if (myBluetoothAdapter != null && !myBluetoothAdapter.isEnabled()) {
						// Dismisses a dialog still showing from an earlier tap before building the
						// new one.
						if (attendDialog != null) {
							attendDialog.dismiss();
						}
						attendBuilder.setMessage("Bluetooth not enabled.")
								.setPositiveButton("Enable", (dialog, id) -> {
									Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
									// Below API level S (31), BLUETOOTH_CONNECT is not a runtime
									// permission and this check reports it as not granted. That is
									// why the inner else branch sends the enable request directly.
									if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
										if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)   {
											// From API level S on, the permission is requested
											// with request code 0 and Bluetooth is not turned on
											// by this tap; the result goes to the Activity's
											// permission callback. The enable request uses code 3
											// in both other branches.
											ActivityCompat.requestPermissions((Activity) mContext,
													new String[]{Manifest.permission.BLUETOOTH_CONNECT}, 0);
										}
										else
										{
											((Activity) mContext).startActivityForResult(enableBtIntent, 3);
										}
									} else {
										((Activity) mContext).startActivityForResult(enableBtIntent, 3);
									}
								})
								.setNegativeButton("Close", (dialog, id) -> dialog.dismiss());
						attendDialog = attendBuilder.create();
						attendDialog.show();
					} else {
						// This is reached only when there is an internet connection and Bluetooth
						// is on or absent.
						i = new Intent(mContext, ClassActivityConsentActivity.class);
						mContext.startActivity(i);
					}
				} else {
					attendBuilder.setMessage("Internet Connection Not Available")
							.setNegativeButton("Close", (dialog, id) -> dialog.dismiss())
							// The shared builder may still hold another dialog's positive button.
							.setPositiveButton(null, null);
					attendDialog = attendBuilder.create();
					attendDialog.show();
				}
				break;

			case "button_Parking":

				LogAnalytics("Parking", "Parking", "webview");
				StartChromeTabActivity("http://parking.bratano.edu/parkinglotcounts/android.aspx", "Parking");

				break;

			case "button_Titan Apps":

				LogAnalytics("Titan_Apps", "Titan_Apps", "browser");
				StartChromeTabActivity("https://mail.google.com/a/csu.bratano.edu", "Titan Apps");

				break;

			case "button_Class Schedule":

				LogAnalytics("Class_Schedule", "Class_Schedule", "activity");

				i = new Intent(mContext, CourseActivity.class);
				mContext.startActivity(i);

				break;

			case "button_Computer Availability":

				LogAnalytics("computer", "computer", "webview");
				StartChromeTabActivity("http://mobile.bratano.edu/ComputerAvailability/iphone", "Computer Availability");

				break;

			case "button_Prepare":

				LogAnalytics("Prepare", "Prepare", "webview");
				StartBrowserActivity("file:///android_asset/emergency/prepare.html", "Prepare");

				break;

			case "button_Calendars":

				LogAnalytics("Calendars", "Calendars", "activity");
				i = new Intent(mContext, CalendarActivity.class);
				mContext.startActivity(i);

				break;

			case "button_Smart Room Reservation":

				LogAnalytics("room reservation", "room reservation", "browser");

				StartChromeTabActivity("https://apps.bratano.edu/ILCReserve", "Smart Room Reservation");

				break;

			case "button_Career":

				LogAnalytics("Career", "Career", "browser");

				i = new Intent(mContext, CareerActivity.class);
				mContext.startActivity(i);

				break;

			case "button_Library":

				LogAnalytics("Library", "Library", "webview");

				StartChromeTabActivity("http://library.bratano.edu", "Library");
				break;

			case "button_Irvine":

				LogAnalytics("Irvine", "Irvine", "webview");

				StartChromeTabActivity("http://m.bratano.edu/IRVC", "Irvine Campus");
				break;

			case "button_Directory":

				LogAnalytics("Directory", "Directory", "activity");

				i = new Intent(mContext, DirectoryActivity.class);
				mContext.startActivity(i);

				break;

			case "button_Software":

				LogAnalytics("software", "software", "webview");

				StartChromeTabActivity("http://www.bratano.edu/sts/software", "Software");

				break;
			case "button_YOU":

				Log.w(TAG, "YOU");
				LogAnalytics("YOU", "YOU", "webview");

				StartChromeTabActivity("https://you.bratano.edu/", "YOU");

				break;

			case "button_Academic Advising":

				LogAnalytics("Academic_Advising", "Academic_Advising", "browser");

				StartChromeTabActivity("http://mobile.bratano.edu/CSUPortalRdr/Advising.aspx", "Academic Advising");

				break;

			case "button_Portal":

				LogAnalytics("Portal", "Portal", "browser");
				i = new Intent(mContext, PortalActivity.class);
				mContext.startActivity(i);

				break;

			case "button_Social Media":

				LogAnalytics("social media", "social", "activity");
				i = new Intent(mContext, SocialActivity.class);
				mContext.startActivity(i);

				break;

			case "button_Titan Mobile":

				LogAnalytics("Titan_Mobile", "Titan_Mobile", "browser");

				StartChromeTabActivity("https://mycsuf.bratano.edu/pfulprdm/signon.html", "Titan Mobile");

				break;
			case "button_Catalog":

				LogAnalytics("Catalog", "Catalog", "browser");

				StartChromeTabActivity("http://catalog.bratano.edu", "Catalog");

				break;

			case "button_Report Wireless Issue":

				LogAnalytics("Report Wireless Issue", "Report Wireless Issue", "webview");
				StartChromeTabActivity("http://wireless.bratano.edu/report_issue/index.php", "Report Wireless Issue");
				break;
			case "button_TITANium Community":

				LogAnalytics("titanium community", "titanium community", "browser");
				i = new Intent(mContext, TitaniumCommuActivity.class);
				mContext.startActivity(i);

				break;

			case "button_Technology Services":

				LogAnalytics("technology services", "technology services", "webview");
				StartChromeTabActivity("http://sts.bratano.edu", "Technology Services");

				break;

			case "button_Housing":

				LogAnalytics("housing", "housing", "webview");
				StartChromeTabActivity("http://m.bratano.edu/housing", "Housing");
				break;
			case "button_iTuffy":

				LogAnalytics("iTuffy", "iTuffy", "activity");

				internetCheck = new CheckInternet(mContext);

				// Opens the installed app when the package manager returns a launch intent for its
				// package.
				Intent launchIntent = mContext.getPackageManager().getLaunchIntentForPackage("edu.bratano.ituffy");
				if (launchIntent != null) {
					mContext.startActivity(launchIntent);//null pointer check in case package name was not found
				}
				else {
					// Otherwise views the app's store listing URL. This needs an installed app
					// that handles the URL, or startActivity throws ActivityNotFoundException.
					mContext.startActivity(new Intent(Intent.ACTION_VIEW,
							Uri.parse("https://play.google.com/store/apps/details?id=edu.bratano.ituffy")));                            }
				break;

			case "button_Student Financial Services":

				// The item id and name logged here differ from each other and from the tile title.
				LogAnalytics("fomamcoa;", "financial", "webview");
				StartChromeTabActivity("http://m.bratano.edu/sfs/", "Student Financial Services");

				break;
			case "button_Weather":

				LogAnalytics("Weather", "Weather", "webview");
				StartBrowserActivity("file:///android_asset/emergency/weather.html", "Weather");

				break;
			case "button_Webcams":

				LogAnalytics("Webcams", "Webcams", "browser");
				i = new Intent(mContext, WebCamActivity.class);
				mContext.startActivity(i);

				break;

			case "button_U.S Bank":

				LogAnalytics("us bank", "us bank", "webview");
				StartChromeTabActivity("http://mobile.bratano.edu/usbank", "U.S Bank");

				break;

			case "button_Veterans":

				LogAnalytics("veterans", "veterans", "webview");
				StartChromeTabActivity("Https://www.bratano.edu/veterans", "Veterans");
				break;
			case "button_Titanium":

				LogAnalytics("Titanium", "Titanium", "browser");
				i = new Intent(mContext, TitaniumActivity.class);
				mContext.startActivity(i);

				break;
		}
	}

	/**
	 * Returns the drawable for a tile title, or 0 when the title matches no case. Titles must
	 * match versionModels entries exactly. YOU and Report Wireless Issue share one drawable, and
	 * so do TITANium Community and Titanium.
	 */
	private int GetIcon(String itemName) {
		int iconId = 0;
		// Logs every title looked up, once for each slot bound.
		Log.w(TAG, itemName);


		switch (itemName) {
			case "Food":
				iconId = R.drawable.food;
				break;
			case "HIPs":
				iconId = R.drawable.hips;
				break;
			case "Maps":
				iconId = R.drawable.map;
				break;
			case "News":
				iconId = R.drawable.news;
				break;
			case "Associated Students":
				iconId = R.drawable.asi;
				break;
			case "Titan Media Hub":
				iconId = R.drawable.titan_radio;
				break;
			case "Emergency":
				iconId = R.drawable.emergency;
				break;
			case "TitanCard":
				iconId = R.drawable.titiancard;
				break;
			case "Class Activities":
				iconId = R.drawable.class_activities;
				break;
			case "Parking":
				iconId = R.drawable.parking;
				break;
			case "Titan Apps":
				iconId = R.drawable.titianapp;
				break;
			case "Class Schedule":
				iconId = R.drawable.clock1;
				break;
			case "Computer Availability":
				iconId = R.drawable.computers;
				break;
			case "Prepare":
				iconId = R.drawable.preparedness;
				break;
			case "Calendars":
				iconId = R.drawable.calendar;
				break;
			case "Smart Room Reservation":
				iconId = R.drawable.smart_group_study_rooms;
				break;
			case "Career":
				iconId = R.drawable.career_center;
				break;
			case "Library":
				iconId = R.drawable.library;
				break;
			case "Irvine":
				iconId = R.drawable.irvine;
				break;
			case "Directory":
				iconId = R.drawable.directory;
				break;
			case "Software":
				iconId = R.drawable.software;
				break;
			case "YOU":
				iconId = R.drawable.wifi;
				break;
			case "Academic Advising":
				iconId = R.drawable.academic_advising;
				break;
			case "Portal":
				iconId = R.drawable.portal;
				break;
			case "Social Media":
				iconId = R.drawable.social_media;
				break;
			case "Titan Mobile":
				iconId = R.drawable.titianmobile;
				break;
			case "Catalog":
				iconId = R.drawable.course_catalog;
				break;
            case "Report Wireless Issue":
				iconId = R.drawable.wifi;
				break;
            case "TITANium Community":
				iconId = R.drawable.titanium_communities;
				break;
			case "Technology Services":
				iconId = R.drawable.sts;
				break;
			case "Housing":
				iconId= R.drawable.housing;
				break;
			case "iTuffy":
				iconId = R.drawable.ituffy;
				break;
			case "Student Financial Services":
				iconId = R.drawable.student_financial;
				break;
			case "Weather":
				iconId = R.drawable.weather;
				break;
			case "Webcams":
				iconId = R.drawable.webcam;
				break;
			case "U.S Bank":
				iconId = R.drawable.usband;
				break;
			case "Veterans":
				iconId = R.drawable.veterans;
				break;
			case "Titanium":
				iconId = R.drawable.titanium_communities;
				break;
		}
		return iconId;
	}

	@Override
	public int getItemCount() {
		// The row count is the number of entries divided by four, rounded up: 17 entries give
		// ceil(4.25) = 5 rows, the 9 guest entries give 3, and 8 entries give exactly 2.
		return (null == versionModels) ? 0 : (int) Math.ceil(itemSettingArray.length * .25);
	}

	/**
	 * Opens a page in the app's own BrowserActivity with a title. It is used for bundled asset
	 * pages and as the fallback when a custom tab cannot open.
	 */
	public void StartBrowserActivity(String url, String title) {

		Intent i = new Intent(mContext, BrowserActivity.class);
		i.putExtra("URL", url);
		i.putExtra("Title", title);
		mContext.startActivity(i);

	}

	/**
	 * Opens the URL in a custom tab whose toolbar uses the app's primary color.
	 */
	public void StartChromeTabActivity(String url, String title) {
		// open the url in a custom tab, falling back to the internal browser
		try {
			CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
			CustomTabColorSchemeParams params = new CustomTabColorSchemeParams.Builder()
					.setToolbarColor(ContextCompat.getColor(mContext, R.color.primary_700)).build();
			//toolbar background color
			builder.setColorSchemeParams(CustomTabsIntent.COLOR_SCHEME_LIGHT, params);
			// Light and dark schemes get the same parameters, so the toolbar color does not change
			// with the system theme.
			builder.setColorSchemeParams(CustomTabsIntent.COLOR_SCHEME_DARK, params);
			CustomTabsIntent customTabsIntent = builder.build();
			// launchUrl starts an activity, so with no app able to handle the URL it throws, and
			// the catch below takes over.
			customTabsIntent.launchUrl(mContext, Uri.parse(url));
		} catch (Exception e) {
			// Any exception while building or launching the tab sends the same URL to
			// BrowserActivity. The title is used only on this fallback path.
			StartBrowserActivity(url, title);
		}
	}
}
