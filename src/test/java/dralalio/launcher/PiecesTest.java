package dralalio.launcher;

import static kotlinx.serialization.builtins.BuiltinSerializersKt.*;
import static org.junit.Assert.*;

import android.content.Context;
import androidx.lifecycle.Lifecycle.State;
import app.launcher.*;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import java.math.*;
import java.security.MessageDigest;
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
}
