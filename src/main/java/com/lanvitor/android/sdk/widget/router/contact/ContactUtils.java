/*
 * Inserts a new contact into the device's contacts provider as one batch of three insert
 * operations. The first creates a raw contact, the second adds its display name and the third adds
 * a mobile number. The last two are linked to the first through a back reference. The result is
 * returned as 1 or 0 instead of throwing.
 */
package com.lanvitor.android.sdk.widget.router.contact;

import android.content.ContentProviderOperation;
import android.content.Context;
import android.provider.ContactsContract;
import android.text.TextUtils;

import java.util.ArrayList;

/**
 * Writes contacts into the phone's address book.
 */
public class ContactUtils {

    /**
     * Adds a contact with that name and mobile number: 1 when saved, 0 when it could not be (no
     * name or number, or the address book refused it).
     */
    public static int addContact(Context context, String name, String phone) {
        // Null and empty strings both count as missing, and nothing is written in that case.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone)) {
            return 0;
        }
        ArrayList<ContentProviderOperation> ops = new ArrayList<>();
        // Null account type and name create the raw contact without a sync account.
        ops.add(ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)
                .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null)
                .build());
        ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
                .withValue(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, name)
                .build());
        ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, phone)
                .withValue(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE)
                .build());
        // applyBatch can throw RemoteException or OperationApplicationException, and
        // SecurityException without the contacts write permission; each of these gives 0 here.
        try {
            context.getContentResolver().applyBatch(ContactsContract.AUTHORITY, ops);
            return 1;
        } catch (Exception e) {
            return 0;
        }
    }
}
