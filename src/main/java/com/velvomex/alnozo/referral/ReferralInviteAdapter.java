/*
 * Feeds phone-contact rows from a cursor into a list; each row shows a name, a formatted number,
 * an avatar and an invite button. The constructor reads strings, colours and sizes once. newView
 * inflates a row and attaches a ViewHolder caching its widgets and those values, and bindView
 * fills that holder from the current cursor row. Invited contacts are remembered in private
 * SharedPreferences keyed by contact id. A tap stores that flag, hands a FriendUser to the
 * listener, refreshes the list and logs an analytics event.
 */
package com.velvomex.alnozo.referral;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Build;
import android.provider.ContactsContract;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.velvomex.models.FriendUser;
import com.velvomex.alnozo.R;
import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.util.ImageLoaderUtil;
import com.velvomex.util.TextFormatUtils;

/**
 * Cursor adapter over the phone contacts offered for referral invites. Also,
 * defines a custom row layout {@link R.layout#referral_invite_list_item}
 */
public class ReferralInviteAdapter extends CursorAdapter {

    /**
     * Used on every invite tap, whether or not a listener is set.
     */
    private final AnalyticLogger analyticLogger;
    /**
     * May be null; a tap then still records the invite and logs the event, but nothing is handed
     * over and no refresh is requested.
     */
    private ReferralListener mListener;
    /**
     * Maps contact id strings to true once that contact has been invited; bindView reads it to
     * pick each row's button state.
     */
    private SharedPreferences mPreferences;

    // messages
    private String mInvalidNumberMessage;
    private String mInviteButtonText;
    private String mSentButtonText;

    // colors
    private int mInviteTextColor;
    private int mSentTextColor;

    // placeholder image properties
    private int mNullImageRadius;
    private int mNullImageTextSize;
    private int mNullImageColor;

    public ReferralInviteAdapter(final Context context, final Cursor cursor, final ReferralListener listener, AnalyticLogger analyticLogger) {
        // Flags 0 registers neither auto-requery nor a content observer, so changed contact data
        // shows only when the cursor itself is replaced.
        super(context, cursor, 0);
        mListener = listener;
        this.analyticLogger = analyticLogger;

        // text messages
        mInvalidNumberMessage = context.getString(R.string.referral_number_invalid_message);

        // image properties
        mNullImageRadius = context.getResources().getDimensionPixelSize(R.dimen.referral_null_image_radius);
        mNullImageTextSize = context.getResources().getDimensionPixelSize(R.dimen.referral_null_image_text_size);
        mNullImageColor = ContextCompat.getColor(context, R.color.referral_null_image_color);

        // button text
        mInviteButtonText = context.getString(R.string.referral_invite_button_text);
        mSentButtonText = context.getString(R.string.referral_sent_button_text);

        // button text colors
        mInviteTextColor = ContextCompat.getColor(context, R.color.white);
        mSentTextColor = ContextCompat.getColor(context, R.color.green);

        // preferences tracking which contacts were invited
        mPreferences = context.getSharedPreferences(context.getString(R.string.preference_referral_invites), Context.MODE_PRIVATE);
    }

    @Override
    public View newView(final Context context, final Cursor cursor, final ViewGroup parent) {

        final View view = LayoutInflater.from(context).inflate(R.layout.referral_invite_list_item, parent, false);

        final ViewHolder viewHolder = new ReferralInviteAdapter.ViewHolder(view,
                mInvalidNumberMessage,
                mNullImageColor,
                mNullImageRadius,
                mNullImageTextSize,
                mInviteTextColor,
                mSentTextColor);
        // The tag lets bindView reuse the cached widgets when this row is recycled for another
        // contact.
        view.setTag(viewHolder);

        return view;
    }

    @Override
    public void bindView(final View view, final Context context, final Cursor cursor) {

        // get all the info we need
        final String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
        final String contactName = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
        final String contactNumber = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
        final int contactNumberType = cursor.getInt(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE));
        final String contactImageUrl = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.PHOTO_THUMBNAIL_URI));

        final ViewHolder viewHolder = (ViewHolder) view.getTag();

        // update info
        viewHolder.setContactName(contactName);
        viewHolder.setContactNumber(contactNumber, contactNumberType);
        viewHolder.setContactImage(contactImageUrl);

        // check if this contact has been invited
        if (mPreferences.contains(contactId) && mPreferences.getBoolean(contactId, false)) {
            viewHolder.setButtonText(mSentButtonText);
            viewHolder.setButtonState(ViewHolder.State.SENT);
        } else {
            viewHolder.setButtonText(mInviteButtonText);
            viewHolder.setButtonState(ViewHolder.State.INVITE);
        }

        // button click listener. will always show the button. enabled/disabled is handled in ViewHolder
        viewHolder.getInviteButton().setOnClickListener(v -> {
            // Writes true only when no value exists yet, so an existing false entry is left
            // unchanged. apply updates the in-memory values at once, so the rebind requested below
            // already sees the new flag.
            if (!mPreferences.contains(contactId)) {
                final SharedPreferences.Editor editor = mPreferences.edit();
                editor.putBoolean(contactId, true);
                editor.apply();
            }

            if (mListener != null) {
                FriendUser friendUser = new FriendUser();
                friendUser.setPhoneNumber(contactNumber);
                friendUser.setPhoneNumberType(viewHolder.getNumberType());
                mListener.onReferralInvite(friendUser);
                // Reset to INVITE here, but the notifyDataSetChanged that follows rebinds the row
                // and reads the stored flag again. If that flag is true, the row ends up showing
                // SENT.
                viewHolder.setButtonState(ViewHolder.State.INVITE);

                // refresh the screen
                notifyDataSetChanged();
            }

            // Logged on every tap, including repeat taps on a contact already shown as sent.
            analyticLogger.logEvent("referral_invite_friends_invite");
        });
    }

    /**
     * Cache of the children views of a list item.
     */
    protected static class ViewHolder {

        private ImageView contactImage;
        private TextView contactName;
        private TextView contactNumber;
        private Button inviteButton;

        private String invalidNumberMessage;
        /**
         * Set by setContactNumber to whether the number is valid for the US. setButtonState shows
         * every row without it as disabled gray.
         */
        private boolean enabled;


        private int inviteTextColor;
        private int sentTextColor;

        private int imageColor;
        private int imageRadius;
        private int imageTextSize;

        /**
         * Label chosen from the contact's phone type; the adapter's click handler reads it into
         * the FriendUser.
         */
        private String mNumberType;

        enum State {
            INVITE, SENT, DISABLED
        }

        /**
         * Constructor that accepts the layout and initializes the instance elements.
         *
         * @param view The view having all the widgets
         */
        public ViewHolder(final View view,
                          final String invalidNumberMessage,
                          final int imageColor,
                          final int imageRadius,
                          final int imageTextSize,
                          final int inviteTextColor,
                          final int sentTextColor) {
            contactImage = (ImageView) view.findViewById(R.id.friend_invite_profile_image);
            contactName = (TextView) view.findViewById(R.id.referral_status_name_text);
            contactNumber = (TextView) view.findViewById(R.id.friend_invite_list_item_phone_text);
            inviteButton = (Button) view.findViewById(R.id.referral_status_state_text);

            this.invalidNumberMessage = invalidNumberMessage;

            this.imageColor = imageColor;
            this.imageRadius = imageRadius;
            this.imageTextSize = imageTextSize;

            this.inviteTextColor = inviteTextColor;
            this.sentTextColor = sentTextColor;
        }

        public void setContactImage(final String contactImageUrl) {
            // Without a photo, a circle with the contact's initials is drawn. The initials come
            // from the name already shown, so setContactName has to run first.
            if (contactImageUrl == null) {
                char[] initials = TextFormatUtils.getInitials(getContactName());
                contactImage.setImageBitmap(ImageLoaderUtil.circleInitialImage(initials,
                        "lato_light",
                        imageTextSize,
                        imageRadius,
                        imageColor));
            } else {
                ImageLoaderUtil.loadCircleImage(contactImageUrl, contactImage);
            }
        }

        public String getContactName() {
            return contactName.getText().toString();
        }

        public void setContactName(final String contactName) {
            this.contactName.setText(contactName);
        }

        /**
         * Picks a type label, then parses the number with the US as default region, so a number
         * lacking a country code is treated as a US one. For example, a mobile entry valid for the
         * US shows a bold Mobile followed by the national form with parentheses and a dash, and
         * enabled becomes true. A number that fails to parse, or is valid only elsewhere, shows
         * the invalid message and sets enabled to false.
         */
        public void setContactNumber(final String contactNumber, final int type) {

            try {
                switch (type) {
                    case ContactsContract.CommonDataKinds.Phone.TYPE_HOME:
                        mNumberType = "Home";
                        break;

                    case ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE:
                        mNumberType = "Mobile";
                        break;

                    case ContactsContract.CommonDataKinds.Phone.TYPE_MAIN:
                        mNumberType = "Main";
                        break;

                    case ContactsContract.CommonDataKinds.Phone.TYPE_WORK_MOBILE:
                        mNumberType = "Work Mobile";
                        break;

                    case ContactsContract.CommonDataKinds.Phone.TYPE_WORK:
                        mNumberType = "Work";
                        break;

                    // Any type not listed above, such as fax or pager, shows as Unknown.
                    default:
                        mNumberType = "Unknown";
                }

                // specifying a default region (locale) will tag local numbers with a country code
                PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
                Phonenumber.PhoneNumber number = phoneUtil.parse(contactNumber, "US");

                // Validity is checked for the US only, so a correct number from another country is
                // also treated as invalid.
                if (phoneUtil.isValidNumberForRegion(number, "US")) {
                    // the formatted number includes the number parameters with brackets and dashes
                    String formattedNumber = phoneUtil.format(number, PhoneNumberUtil.PhoneNumberFormat.NATIONAL);

                    // set the formatted text with the number type bold
                    String formatText = "<b>%s</b> %s";
                    formatText = String.format(formatText, mNumberType, formattedNumber);
                    // fromHtml renders the bold tag around the type label.
                    this.contactNumber.setText(Html.fromHtml(formatText));

                    enabled = true;

                } else {
                    this.contactNumber.setText(invalidNumberMessage);
                    enabled = false;
                }
            } catch (NumberParseException e) {
                e.printStackTrace();
                this.contactNumber.setText(invalidNumberMessage);
                enabled = false;
            }
        }

        /**
         * Returns whatever the number view shows, which is the invalid message for a rejected
         * number.
         */
        public String getFormattedContactNumber() {
            return contactNumber.getText().toString();
        }

        public void setButtonText(final String buttonText) {
            this.inviteButton.setText(buttonText);
        }

        public Button getInviteButton() {
            return inviteButton;
        }

        public String getNumberType() {
            return mNumberType;
        }

        /**
         * A valid row gets the green drawable with invite text colour for INVITE, and the
         * green-white drawable with the sent colour for SENT. Both stay clickable, so a sent
         * contact can be tapped again.
         */
        public void setButtonState(State state) {
            if (state == State.INVITE && enabled) {
                // setBackground exists only from API 16, so older devices use
                // setBackgroundDrawable instead.
                if (Build.VERSION.SDK_INT < 16) {
                    inviteButton.setBackgroundDrawable(ContextCompat.getDrawable(inviteButton.getContext(), R.drawable.drw_button_green_rounded_corners));
                } else {
                    inviteButton.setBackground(ContextCompat.getDrawable(inviteButton.getContext(), R.drawable.drw_button_green_rounded_corners));
                }
                inviteButton.setTextColor(inviteTextColor);
                inviteButton.setEnabled(true);
            } else if (state == State.SENT && enabled) {
                if (Build.VERSION.SDK_INT < 16) {
                    inviteButton.setBackgroundDrawable(ContextCompat.getDrawable(inviteButton.getContext(), R.drawable.drw_button_green_white_rounded_corners));
                } else {
                    inviteButton.setBackground(ContextCompat.getDrawable(inviteButton.getContext(), R.drawable.drw_button_green_white_rounded_corners));
                }

                inviteButton.setTextColor(sentTextColor);
                inviteButton.setEnabled(true);
            } else {
                inviteButton.setEnabled(false);
                if (Build.VERSION.SDK_INT < 16) {
                    inviteButton.setBackgroundDrawable(ContextCompat.getDrawable(inviteButton.getContext(), R.drawable.drw_button_gray_rounded_corners));
                } else {
                    inviteButton.setBackground(ContextCompat.getDrawable(inviteButton.getContext(), R.drawable.drw_button_gray_rounded_corners));
                }
                inviteButton.setTextColor(inviteTextColor);
                inviteButton.setEnabled(false);
            }
        }
    }
}
