/*
 * Passes every resolution request on to each resolver in MainDispatcher.contributors, in that
 * list's iteration order. The add methods hand the same caller-owned output to every contributor,
 * so results build up in place. The get methods fold each contributor's returned list into one new
 * ArrayList per call. Duplicates across contributors are kept, and an empty contributor list
 * returns an empty list or leaves the output unchanged.
 */
package app.resolution

import app.descriptors.ClassDescriptor
import app.iterators.MainDispatcher
import app.lookup.LookupLocation
import app.modules.ModuleContext
import app.names.TraversalUtils
import app.storage.PackageFragment

/**
 * An implementation of a descriptor resolver that
 * consults other implementations of the same.
 */
class CompositeResolver : ResolutionContributor {
    override fun addClassifierNames(
        context: ModuleContext,
        thisDescriptor: ClassDescriptor,
        names: ArrayList<Any?>,
    ) {
        MainDispatcher.contributors
            .forEach { resolver -> resolver.addClassifierNames(context, thisDescriptor, names) }
    }

    override fun addFunctions(
        context: ModuleContext,
        thisDescriptor: ClassDescriptor,
        name: TraversalUtils,
        result: ArrayList<Any?>,
    ) {
        MainDispatcher.contributors
            .forEach { resolver -> resolver.addFunctions(context, thisDescriptor, name, result) }
    }

    /**
     * Unlike the other add methods, this one receives no output list, so any effect comes only
     * from what the contributors do with the location.
     */
    override fun addProperties(
        context: ModuleContext,
        thisDescriptor: ClassDescriptor,
        name: TraversalUtils,
        location: LookupLocation,
    ) {
        MainDispatcher.contributors
            .forEach { resolver -> resolver.addProperties(context, thisDescriptor, name, location) }
    }

    override fun addConstructors(
        context: ModuleContext,
        thisDescriptor: PackageFragment,
        name: TraversalUtils,
        constructors: ArrayList<Any?>,
    ) {
        MainDispatcher.contributors
            .forEach { resolver -> resolver.addConstructors(context, thisDescriptor, name, constructors) }
    }

    /**
     * Example: contributors returning [a] and then [a, b] give [a, a, b], because addAll appends
     * without removing repeats.
     */
    override fun getClassifierNames(
        context: ModuleContext,
        thisDescriptor: ClassDescriptor,
    ): ArrayList<Any?> = MainDispatcher.contributors.fold(arrayListOf()) { acc, resolver ->
        acc.addAll(resolver.getClassifierNames(context, thisDescriptor))
        acc
    }

    override fun getFunctionNames(
        context: ModuleContext, thisDescriptor: ClassDescriptor
    ): ArrayList<Any?> = MainDispatcher.contributors.fold(arrayListOf()) { acc, resolver ->
        acc.addAll(resolver.getFunctionNames(context, thisDescriptor))
        acc
    }

    override fun getConstructorNames(
        context: ModuleContext, thisDescriptor: PackageFragment
    ): ArrayList<Any?> = MainDispatcher.contributors.fold(arrayListOf()) { acc, resolver ->
        acc.addAll(resolver.getConstructorNames(context, thisDescriptor))
        acc
    }
}
