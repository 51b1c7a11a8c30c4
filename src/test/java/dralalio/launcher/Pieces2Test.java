package dralalio.launcher;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.*;
import android.location.Location;
import android.os.*;
import app.launcher.*;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.location.LocationResult;
import com.google.android.material.textfield.EndCompoundLayout;
import com.topjohnwu.superuser.NoShellException;
import java.io.IOException;
import java.time.Duration;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class Pieces2Test {
    static Parcel reread(Parcelable p) {
        Parcel out = Parcel.obtain();
        p.writeToParcel(out, 0);
        out.setDataPosition(0);
        return out;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void parcels() throws Exception {
        boolean[] fail = {false};
        // ICertData's transactions 1 and 2; 2 also answers IAccountAccessor.getAccount.
        Binder remote = new Binder() {
            protected boolean onTransact(int code, Parcel in, Parcel out, int f) throws RemoteException {
                if (fail[0]) throw new RemoteException();
                out.writeNoException();
                if (code == 1) out.writeStrongBinder(ObjectWrapper.wrap(new byte[] {7}).asBinder());
                else { out.writeInt(42); new Account("a", "t").writeToParcel(out, 0); }
                return true;
            }
        };
        assertEquals(42, new CertDataProxy(remote).getHashCode());
        CertificateParcel c = CertificateParcel.CREATOR.createFromParcel(reread(new CertificateParcel("p", remote, true, false)));
        assertEquals(7, c.certificate.getBytes()[0]);
        ServiceRequest req = new ServiceRequest(1, 2, 3, "x", remote, null, null, null, null, null, false, 0, false, null);
        assertEquals("a", req.account.name);
        assertEquals(0, ServiceRequest.CREATOR.createFromParcel(reread(req)).scopes.length);
        fail[0] = true;
        assertNull(new CertificateParcel("p", remote, true, true).certificate);

        Parcel p = Parcel.obtain();
        int start = SafeParcelWriter.beginObjectHeader(p);
        SafeParcelWriter.writeInt(p, 2, 7);
        SafeParcelWriter.writeTypedList(p, 1, List.of(new Location("gps")), false);
        SafeParcelWriter.finishObjectHeader(p, start);
        p.setDataPosition(0);
        LocationResultCreator creator = new LocationResultCreator();
        assertEquals("gps", ((LocationResult) creator.createFromParcel(p)).getLastLocation().getProvider());
        p.setDataPosition(4);
        p.writeInt(6);
        p.setDataPosition(0);
        assertThrows(RuntimeException.class, () -> creator.createFromParcel(p));
    }

    @Test
    public void animations() {
        assertThrows(IllegalStateException.class, () -> new GravityFlingAnimation(1, 0));
        GravityFlingAnimation fling = new GravityFlingAnimation(-10, 20);
        List<Float> seen = new ArrayList<>();
        fling.valueListeners.add((ValueAnimationBase.ValueListener) seen::add);
        fling.endListeners.add((ValueAnimationBase.EndListener) () -> seen.add(9f));
        fling.running = true;
        for (long t : new long[] {1000, 1500, 2500, 3000}) fling.doFrame(t * 1_000_000L);
        assertEquals(List.of(0f, -5f, -5f, -0f, 9f), seen);
    }

    @Test
    public void sinkAndShell() {
        List<IOException> errors = new ArrayList<>();
        SinkBuffer buffer = new SinkBuffer();
        buffer.buffer.writeUtf8("abcdef");
        ErrorSuppressingSink sink = new ErrorSuppressingSink(new DataSink() {
            public void write(SinkBuffer b, long n) throws IOException { throw new IOException(); }
            public void flush() {}
            public void close() {}
        }, e -> errors.add(e) ? null : null);
        sink.write(buffer, 3);
        sink.write(buffer, 3);
        assertTrue(errors.size() == 1 && buffer.size() == 3);

        ShellProvider shells = new ShellProvider();
        NoShellException e = assertThrows(NoShellException.class, () -> shells.openShell("sh", "-c", "read x"));
        assertTrue(e.getCause() instanceof ShellTerminatedException);
        ShellInstance shell = shells.getRootShell();
        assertTrue(shell.isAlive() && shell == ShellCache.instances[0]);
        shell.process.destroy();
    }

    @Test
    public void records() {
        assertEquals(new LogContent("c"), new Logs.Event.Value.Text() {
            public String content() { return "c"; }
        });
        TimeZone zone = TimeZone.getDefault();
        Locale locale = Locale.getDefault();
        TimeZone.setDefault(new SimpleTimeZone(3600000, "S", 0, 1, 0, 0, 11, 31, 0, 86400000, 3600000));
        Locale.setDefault(Locale.US);
        LocaleTimeInfo info = new LocaleTimeInfo(null);
        assertTrue(info.getTimezoneOffset() == 120 && info.getLocaleTag().equals("en-us"));
        TimeZone.setDefault(zone);
        Locale.setDefault(locale);
        assertThrows(NullPointerException.class, () -> dim(0));
    }

    static Dimension dim(int i) {
        return new Dimension(i) {
            public long getDuration() { return 0; }
            public CharSequence getLabel() { return ""; }
        };
    }

    @Test
    public void textAndViews() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        EndCompoundLayout field = new EndCompoundLayout(activity);
        activity.setContentView(field);
        field.setEndIconDelegate(new ClearTextEndIconDelegate(field));
        idle();
        assertFalse(field.isEndIconVisible());
        field.editText.requestFocus();
        field.editText.setText("abc");
        idle();
        assertTrue(field.isEndIconVisible());
        field.endIconView.performClick();
        idle();
        assertFalse(field.isEndIconVisible() || field.editText.length() > 0);
    }
}
