/*
 * Adapts a LookaheadDelegate to lookahead layout coordinates by forwarding size, parent
 * coordinates and provided alignment lines to the delegate's NodeCoordinator. The coordinator is
 * fetched again on every call rather than cached, so each answer reflects whichever coordinator
 * the delegate returns at that moment.
 */
package ui.layout;

import node.LookaheadDelegate;
import node.NodeCoordinator;

import java.util.Set;

/**
 * A {@link LookaheadLayoutCoordinates} implementation that delegates to the coordinator of its
 * lookaheadDelegate.
 */
public final class LookaheadCoordinatesImpl implements LookaheadLayoutCoordinates {
    public final LookaheadDelegate lookaheadDelegate;

    /**
     * Every coordinate accessor goes through this lookup, so the delegate field must be non-null.
     */
    public final NodeCoordinator getCoordinator() {
        return this.lookaheadDelegate.getCoordinator();
    }

    @Override
    public long getSize_YbymL2g() {
        NodeCoordinator coordinator = this.getCoordinator();
        return coordinator.getSize_YbymL2g();
    }

    @Override
    public LayoutCoordinates getParentCoordinates() {
        NodeCoordinator coordinator = this.getCoordinator();
        return coordinator.getParentCoordinates();
    }

    @Override
    public LayoutCoordinates getParentLayoutCoordinates() {
        NodeCoordinator coordinator = this.getCoordinator();
        return coordinator.getParentLayoutCoordinates();
    }

    @Override
    public Set<Object> getProvidedAlignmentLines() {
        NodeCoordinator coordinator = this.getCoordinator();
        return coordinator.getProvidedAlignmentLines();
    }

    /**
     * The delegate is fixed at construction; there is no way to replace it later.
     */
    public LookaheadCoordinatesImpl(LookaheadDelegate lookaheadDelegate) {
        super();
        this.lookaheadDelegate = lookaheadDelegate;
    }

    public final LookaheadDelegate getLookaheadDelegate() {
        return this.lookaheadDelegate;
    }
}
