package fr.ixsator.product.data.database.upgrade;

/**
 * Step of a version whose schema did not change.
 */
public class NoOpUpgradeProcess implements UpgradeProcess {

    @Override
    public void execute() {
    }
}
