/*
 * Loading the class runs thirteen LazyFactory.create calls in order, each given a ResourceSupplier
 * or ResourceDescriptorFactory built with an integer argument. Only four results are kept, in the
 * public fields. The other nine are created and their return values discarded. Reading any field
 * first triggers this whole initializer.
 */
package app.resources.keys;

import app.ui.util.LazyFactory;

import lazy.LazyValue;

import galvelia.resources.ResourceSupplier;

public abstract class ResourceRegistry {
    public static final LazyValue resourceKeyA;
    public static final LazyValue resourceKeyB;
    public static final LazyValue resourceKeyC;
    public static final LazyValue resourceKeyD;

    static {
        resourceKeyA = LazyFactory.create(new ResourceSupplier(19));
        LazyFactory.create(new ResourceSupplier(26));
        LazyFactory.create(new ResourceSupplier(27));
        resourceKeyB = LazyFactory.create(new ResourceSupplier(28));
        resourceKeyC = LazyFactory.create(new ResourceSupplier(29));
        resourceKeyD = LazyFactory.create(new ResourceDescriptorFactory(0));
        LazyFactory.create(new ResourceDescriptorFactory(1));
        LazyFactory.create(new ResourceSupplier(20));
        LazyFactory.create(new ResourceSupplier(21));
        LazyFactory.create(new ResourceSupplier(22));
        LazyFactory.create(new ResourceSupplier(23));
        LazyFactory.create(new ResourceSupplier(24));
        LazyFactory.create(new ResourceSupplier(25));
    }
}
