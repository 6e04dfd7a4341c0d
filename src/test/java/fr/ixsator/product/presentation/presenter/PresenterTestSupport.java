package fr.ixsator.product.presentation.presenter;

import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.domain.usecase.UseCase;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

/**
 * A use case factory with no providers (the use cases it builds are only looked at, never run) and
 * a runner that keeps what it is asked to run.
 */
final class PresenterTestSupport {

    static final class RecordingRunner extends UseCaseRunner {
        final List<UseCase> ran = new ArrayList<>();

        RecordingRunner() {
            super(null, null);
        }

        @Override
        public void run(UseCase useCase) {
            ran.add(useCase);
        }

        UseCase last() {
            return ran.get(ran.size() - 1);
        }
    }

    static UseCaseFactory useCaseFactory() throws Exception {
        Constructor<?> constructor = UseCaseFactory.class.getConstructors()[0];
        return (UseCaseFactory) constructor.newInstance(new Object[constructor.getParameterCount()]);
    }

    private PresenterTestSupport() {
    }
}
