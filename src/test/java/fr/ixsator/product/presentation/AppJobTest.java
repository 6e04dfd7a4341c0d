package fr.ixsator.product.presentation;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;

/**
 * What every job test does around its tests: the stand-in server is up, the app's content providers are created as
 * when its process starts, and a main screen the test showed is left settled (AppDriver.settle).
 */
public abstract class AppJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppDriver.startServer();
    }

    @Before
    public void startProviders() {
        AppDriver.startProviders();
    }

    @After
    public void settle() {
        AppDriver.settle();
    }
}
