package dralalio.launcher;

import static kotlinx.serialization.builtins.BuiltinSerializersKt.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.*;
import android.content.Context;
import android.location.Location;
import android.os.*;
import androidx.lifecycle.Lifecycle.State;
import app.launcher.*;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.location.LocationResult;
import com.google.android.material.textfield.EndCompoundLayout;
import com.topjohnwu.superuser.NoShellException;
import java.io.IOException;
import java.math.*;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.*;
import java.util.concurrent.*;
import kotlinx.serialization.*;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.Json;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class PiecesTest {
    final List<Object> log = new Vector<>();

    @Test
    public void collectionsAndLazy() {
        ItemSequence<Integer> src = () -> List.of(1, 2).iterator();
        var m = new MappingIterable<>(src, (ActionFunction<Integer, Integer>) x -> { log.add(x); return x * 10; });
        var it = m.iterator();
        it.next();
        for (int x : m) log.add(x);
        assertEquals(List.of(1, 1, 10, 2, 20), log);
        assertThrows(UnsupportedOperationException.class, it::remove);
        var b = new IntArrayBuilder(new int[]{1, 2});
        b.ensureCapacity(11);
        assertEquals(20, b.values.length);
        b.ensureCapacity(50);
        assertEquals(50, b.values.length);
        var lazy = new SynchronizedLazy<>(new Provider<>() {
            public Object invoke() { log.add("init"); return "v"; }
        });
        assertEquals("Lazy value not initialized yet.", lazy.toString());
        assertEquals("vvv", "" + lazy.getValue() + lazy.getValue() + lazy);
        assertEquals(1, Collections.frequency(log, "init"));
    }

    @Test
    public void executorsAndTasks() throws Exception {
        var q = new SerialExecutor();
        q.queue.add(() -> log.add("a"));
        q.drain();
        assertTrue(log.isEmpty());
        q.enabled = false;
        q.queue.add(() -> { q.drain(); log.add("b"); });
        q.queue.add(() -> { throw new IllegalStateException(); });
        assertThrows(IllegalStateException.class, q::drain);
        assertFalse(q.running);
        var s = new SerialExecutor2(Executors.newFixedThreadPool(3));
        var done = new CountDownLatch(1);
        s.execute(() -> log.add(1));
        s.execute(() -> { throw new RuntimeException(); });
        s.execute(done::countDown);
        assertTrue(done.await(5, TimeUnit.SECONDS));
        var t = new CompletableTask<>();
        assertThrows(IllegalStateException.class, t::getResult);
        t.listenerRegistry.add(x -> log.add(Thread.holdsLock(t.lock)));
        t.setResult("r");
        assertThrows(IllegalStateException.class, () -> t.setResult("z"));
        assertEquals("r", t.getResult());
        Context ctx = RuntimeEnvironment.getApplication();
        new StorageTask(1, new FileStore(new ContextFile(ctx, "r")), new StoredRecord(new JSONObject("{\"k\":1}"))).call();
        log.add(new StorageTask(0, ctx.openFileInput("r"), "UTF-8").call());
        assertEquals(List.of("a", "b", 1, false, "{\"k\":1}"), log);
    }

    @Test
    public void uploadWorkAndService() {
        Context ctx = RuntimeEnvironment.getApplication();
        var g = new SynchronizationGuard() {
            public <T> T runCriticalSection(CriticalSection<T> c) { return c.execute(); }
        };
        var u = new UploadTarget(ctx, new EventSender(g), () -> 0, (e, n) -> log.add(n)) {
            public void upload(EventPayload e, int n) { log.add("up"); }
        };
        var r = new RetryUploadTask(u, new EventPayloadValue("b"), 2, () -> log.add("done"));
        r.run();
        Shadows.shadowOf(ctx.getSystemService(android.net.ConnectivityManager.class)).setActiveNetworkInfo(null);
        r.run();
        assertEquals(List.of("up", "done", 3, "done"), log);
        var w = new OverwritingWorkRequest.Builder(androidx.work.Worker.class).setRequiresDeviceIdle(true);
        w.build();
        w.setBackoffCriteria(androidx.work.BackoffPolicy.LINEAR, 1, TimeUnit.SECONDS);
        assertThrows(IllegalArgumentException.class, w::build);
        var c = Robolectric.buildService(AppLifecycleService.class);
        assertEquals(State.STARTED, c.create().startCommand(0, 1).get().getLifecycle().getCurrentState());
        assertEquals(State.DESTROYED, c.destroy().get().getLifecycle().getCurrentState());
    }

    @Test
    public void serialization() {
        var e = new TaggedEncoder<String>() {
            public void encodeTaggedNull(String t) { putValue(t, null); }
            public void encodeTaggedElement(String t, SerialDescriptor d, int i) {}
            public <T> void encodeSerializableValue(EncodeCallback<? super T> s, T v) { s.serialize(this, v); }
            public String getTag(SerialDescriptor d, int i) { return d.getElementName(i); }
            public void putValue(String t, Object v) { log.add(t + "=" + v); }
            public kotlinx.serialization.modules.SerializersModule getSerializersModule() { return null; }
        };
        var str = serializer(kotlin.jvm.internal.StringCompanionObject.INSTANCE);
        KSerializer pair = PairSerializer(str, ListSerializer(getNullable(str)));
        e.encodeSerializableValue(EncodeCallback.of(pair), new kotlin.Pair<>("f", Arrays.asList("x", null, "y")));
        assertEquals(List.of("first=f", "0=x", "1=null", "2=y"), log);
        assertThrows(SerializationException.class, e::popTag);
        var bd = new BigDecimalSerializer();
        assertEquals("\"1.50\"", Json.Default.encodeToString(bd, Json.Default.decodeFromString(bd, "\"1.50\"")));
        assertThrows(NumberFormatException.class, () -> Json.Default.decodeFromString(bd, "\"abc\""));
        assertTrue(assertThrows(UnsupportedOperationException.class,
                () -> AbstractSerialCodec.ensureInstantiable(Runnable.class)).getMessage().startsWith("Interface"));
    }

    @Test
    public void tokenAndFlowHelpers() throws Exception {
        var t = TokenGenerator.generateToken("abc".getBytes());
        byte[] h = MessageDigest.getInstance("SHA-512").digest(("abc" + t.timestamp + t.nonce).getBytes());
        assertTrue(new BigInteger(1, h).bitLength() <= 512 - 19);
        assertThrows(NullPointerException.class, () -> TokenGenerator.generateToken(null));
        FlowEmitter.emitter.invoke((v, k) -> log.add(v), "v", null);
        assertEquals(List.of("v"), log);
        assertSame(ErrorReporter2.CONDITION_FALSE, new ConditionalRemoveDesc(new ParentNode(), () -> false).prepare(null));
    }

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
