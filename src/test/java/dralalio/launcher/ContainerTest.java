package dralalio.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.InstanceFactory;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContainerTest {
    @Test
    public void everyDefinitionResolves() {
        assertTrue(ApplicationProvider.getApplicationContext() instanceof LauncherApplication);
        Koin koin = GlobalContext.INSTANCE.get();
        org.koin.core.scope.Scope root = koin.getScopeRegistry().getRootScope();
        List<String> failed = new ArrayList<>();
        int count = 0;
        for (InstanceFactory<?> factory : koin.getInstanceRegistry().getInstances().values()) {
            BeanDefinition<?> def = factory.getBeanDefinition();
            try {
                assertNotNull(root.get(def.getPrimaryType(), def.getQualifier(), null));
                count++;
            } catch (Throwable e) {
                failed.add(def.getPrimaryType() + ": " + e);
            }
        }
        assertEquals(failed.toString(), 0, failed.size());
        assertTrue(count > 200);
    }
}
