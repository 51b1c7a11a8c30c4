package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.launcher.CacheSessionRecord;
import app.launcher.ClassResolver;
import app.launcher.KoinScope;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RuntimeEnvironment;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.InstanceFactory;
import static org.koin.core.parameter.ParametersHolderKt.parametersOf;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContainerTest {
    @Test
    public void everyDefinitionResolves() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof LauncherApplication);
        Koin koin = GlobalContext.INSTANCE.get();
        org.koin.core.scope.Scope root = koin.getScopeRegistry().getRootScope();
        List<String> failed = new ArrayList<>();
        int count = 0;
        for (InstanceFactory<?> factory : koin.getInstanceRegistry().getInstances().values()) {
            BeanDefinition<?> def = factory.getBeanDefinition();
            try {
                assertNotNull(root.get(def.getPrimaryType(), def.getQualifier(), () -> parametersOf(null, null)));
                count++;
            } catch (Throwable e) {
                Throwable c = e;
                while (c.getCause() != null) c = c.getCause();
                failed.add(def.getPrimaryType().getSimpleName() + ": " + c);
            }
        }
        assertEquals(failed.toString(), 0, failed.size());
        assertTrue(count > 200);
    }

    @Test
    public void everyKeyFormReachesTheSameSingle() {
        app.launcher.Scope root = KoinScope.Defaults.getKoin().scope.rootScope;
        Object record = root.get(null, ClassResolver.resolve(CacheSessionRecord.class), null);
        assertSame(KoinJavaComponent.<CacheSessionRecord>get(CacheSessionRecord.class), record);
        assertSame(record, root.resolve(null, ClassResolver.of(CacheSessionRecord.class), null));
        assertSame(record, root.get(null, CacheSessionRecord.class, null));
    }
}
