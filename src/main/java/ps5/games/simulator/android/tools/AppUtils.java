/*
 * Writes timestamped log records to Firebase Realtime Database and supplies small random integers.
 * Log formats the current time and matches type case-insensitively against four node names,
 * falling back to Logging. It then pushes a record built from the same six values under a newly
 * generated key. The static database field is reassigned on every call, so it holds only the
 * reference from the latest write.
 */
package ps5.games.simulator.android.tools;

import android.icu.text.SimpleDateFormat;
import android.util.Log;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import ps5.games.simulator.android.logapp.AdsEventLog;
import ps5.games.simulator.android.logapp.AdsLog;
import ps5.games.simulator.android.logapp.AuthLog;
import ps5.games.simulator.android.logapp.Logging;
import ps5.games.simulator.android.logapp.UserLog;

public class AppUtils {

    private static DatabaseReference database;

    /**
     * Type only selects the node and record class; any other value, including null, goes to
     * Logging, because equalsIgnoreCase is called on the literal.
     */
    public static void Log(String user,String device,String level,String desc,String type,String message){
        try {
            // get data
            final Calendar now = Calendar.getInstance();
            final Date ts = now.getTime();

            String date = null;
            // Uses a 24-hour clock with seconds in the device's default locale, so the stored text
            // follows that locale's digits.
            SimpleDateFormat sdfr = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            date = sdfr.format(ts);

            if("AdsLog".equalsIgnoreCase(type)){
                database = FirebaseDatabase.getInstance().getReference().child("AdsLog");
                AdsLog log = new AdsLog(user,date,device,level,message,desc);
                // push() creates a child with a unique key, so repeated calls add records instead
                // of overwriting one.
                database.push().setValue(log);
            }else  if("AuthLog".equalsIgnoreCase(type)){
                database = FirebaseDatabase.getInstance().getReference().child("AuthLog");
                AuthLog log = new AuthLog(user,date,device,level,message,desc);
                database.push().setValue(log);
            }else  if("AdsEventLog".equalsIgnoreCase(type)){
                database = FirebaseDatabase.getInstance().getReference().child("AdsEventLog");
                AdsEventLog log = new AdsEventLog(user,date,device,level,message,desc);
                database.push().setValue(log);
            }else  if("UserLog".equalsIgnoreCase(type)){
                database = FirebaseDatabase.getInstance().getReference().child("UserLog");
                UserLog log = new UserLog(user,date,device,level,message,desc);
                database.push().setValue(log);
            }else {
                database = FirebaseDatabase.getInstance().getReference().child("Logging");
                Logging logging = new Logging(user,date,device,level,message,desc);
                database.push().setValue(logging);
            }

        }catch (Exception e){
            // Any exception while formatting or writing only reaches logcat; the caller gets no
            // signal.
            Log.e("TAG #### LOG"," Exception "+e.getMessage());
        }



    }

    /**
     * Returns 0 to 9: Math.random() lies in [0,1), so 0.97 gives 9.7, which the cast truncates to
     * 9.
     */
    public static int getBig(){
        return (int) (Math.random() * 10);
    }

    /**
     * Returns 0 to 4 by the same truncation.
     */
    public static int getSmall(){
        return (int) (Math.random() * 5);
    }

    /**
     * Returns 0 to value-1 for a positive value and always 0 for 0; a negative value such as -5
     * gives -4 to 0, because the cast truncates toward zero.
     */
    public static int getUrl(int value){
        return (int) (Math.random() * value);
    }

}
