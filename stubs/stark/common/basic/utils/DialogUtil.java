// Stand-in for the maker's DialogUtil, whose library can't be had: asConfirm only, as a framework
// AlertDialog whose confirm button calls the given listener.
package stark.common.basic.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class DialogUtil {

    public static AlertDialog asConfirm(Context context, String title, String content,
                                        DialogInterface.OnClickListener confirmListener) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(content)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, confirmListener)
                .create();
    }
}
