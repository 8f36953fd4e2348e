/*
 * Property read with no receiver whose descriptor is narrowed to a Function1 type.
 */
package jaldemex;

public interface KPropertyDelegate extends KGetter, KPropertyGetter {
    KFunctionImpl getDescriptor();
}
