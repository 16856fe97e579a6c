/*
 * Resolves named members through a chain of scopes and finds reflected methods that match filter
 * criteria. Each instance wraps a ScopeDefinition and an optional parent. Lookups start at this
 * scope and walk up the parents, so an entry in a child hides the same key in any ancestor. The
 * static search builds a fresh MethodFilter for each call, gathers candidate methods from the
 * class and, if the criteria ask for it, its superclasses, then keeps those the filter accepts.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ClassScope  {

    /**
     * Supplies this level's callbacks, config entries, field names and name; lookups read it
     * before moving on to the parent.
     */
    private ScopeDefinition members;
    /**
     * Next scope searched when this one has no entry; null marks the root.
     */
    private ClassScope parent;

    public ClassScope() {
    }

    /**
     * Runs the full search and keeps only the first match, so the result depends on the order
     * reflection returns methods in, which the JVM does not specify.
     */
    public static Method findMethod(Class clazz, ClassFilter2 criteria) {
        List<Method> result = new ArrayList<>();
        addMethodsFor(clazz, criteria, result);
        return result.isEmpty() ? null : result.get(0);
    }

    /**
     * Returns the nearest callback registered under the name, searching this scope first and then
     * each ancestor, or null if no level has it.
     */
    public final Callback findField(String name) {
        ClassScope cur = this;
        do {
            // A key present with a null value counts as absent, and the search goes on to the
            // parent.
            Callback r = (Callback) cur.members.getCallbacks().get(name);
            if (r != null) {
                return r;
            }
            cur = cur.parent;
        } while (cur != null);
        return null;
    }

    /**
     * Walks the same chain as findField but over config entries, so the closest scope defining the
     * key wins.
     */
    public final ConfigEntry findMethodInfo(String key) {
        ClassScope cur = this;
        do {
            ConfigEntry r = (ConfigEntry) cur.members.getConfigEntries().get(key);
            if (r != null) {
                return r;
            }
            cur = cur.parent;
        } while (cur != null);
        return null;
    }

    public ClassScope(ScopeDefinition members, ClassScope parent) {
        this.members = members;
        this.parent = parent;
    }

    public final ClassScope getParent() {
        return parent;
    }

    public final String getName() {
        return members.getName();
    }

    /**
     * Own names come before the parent's, recursively, and a name defined at several levels
     * appears once for each level.
     */
    public final List<String> getFieldNames() {
        List<String> names = new ArrayList<>(members.getFieldNames());
        if (parent != null) {
            names.addAll(parent.getFieldNames());
        }
        return names;
    }

    /**
     * Builds the candidate array by joining, per class, its declared methods with its public
     * methods, so a public method declared in the class can appear twice.
     */
    private static List<Method> collectMethods(Class clazz, boolean hierarchy, int maxHierarchySteps) {
        Method[] result = new Method[0];
        if (clazz != null) {
            result = Reflection.concat(
                    clazz.getDeclaredMethods(), clazz.getMethods());
            if (!hierarchy) {
                return Arrays.asList(result);
            }
            Class superClass = clazz.getSuperclass();
            // The loop stops when the hierarchy ends or after maxHierarchySteps superclasses; with
            // 1 only the direct superclass is added, and a negative value never equals i, so the
            // walk goes up to Object.
            for (int i = 0; superClass != null && i != maxHierarchySteps; i++) {
                result = Reflection.concat(
                        Reflection.concat(result, superClass.getDeclaredMethods()),
                        superClass.getMethods()
                );
                superClass = superClass.getSuperclass();
            }
        }

        return Arrays.asList(result);
    }


    /**
     * Each call gets its own MethodFilter, so the skip counter starts again from the criteria's
     * value on every search.
     */
    private static void addMethodsFor(Class clazz, ClassFilter2 criteria, List<Method> out) {
        MethodFilter filter = new MethodFilter();
        filter.setCriteria(criteria);
        addMatchingMethods(clazz, filter, out);
    }

    private static void addMatchingMethods(Class clazz, MethodFilter filter, List<Method> out) {
        BaseConfig config = filter.getCriteria();

        // Without criteria or with a non-hierarchical config, only the class's own declared
        // methods are scanned, inherited ones excluded.
        List<Method> methods = config == null || !config.isHierarchical() ?
                Arrays.asList(clazz.getDeclaredMethods()) : collectMethods(clazz, config.isHierarchical(), config.getMaxDepth());

        for (Method method : methods) {
            if (filter.matches(method)) {
                out.add(method);
            }
        }

    }

    /**
     * Collects all methods of the class that match the given criteria.
     * @param clazz class to search
     * @param criteria method criteria
     * @return Methods
     */
    public static List<Method> findMethods(Class clazz, ClassFilter2 criteria) {
        // Returns an empty list rather than null when nothing matches.
        List<Method> result = new ArrayList<>();
        addMethodsFor(clazz, criteria, result);
        return result;
    }

    /**
     * Entries from this scope come first, then the parent's, so callers that take the first hit
     * see the child's entry first.
     */
    public final List<ConfigEntry> getMethodInfos() {
        List<ConfigEntry> names = new ArrayList<>(members.getMethodInfos());
        if (parent != null) {
            names.addAll(parent.getMethodInfos());
        }
        return names;
    }

    /**
     * Stateful predicate: it rejects a configured number of fully matching methods before
     * accepting any, so one instance should serve one search only.
     */
    public static final class MethodFilter {
        private ClassFilter2 criteria;
        // Number of matching methods still to skip before matches are accepted
        private int remaining;

        private MethodFilter() {
        }

        /**
         * Loading the skip count here means criteria must be set before matches is called, and
         * setting it again resets the count.
         */
        public final void setCriteria(ClassFilter2 criteria) {
            this.criteria = criteria;
            this.remaining = criteria.getModifiers();
        }

        public final ClassFilter2 getCriteria() {
            return criteria;
        }

        /**
         * Checks run cheapest first, and any failed check returns false without touching the skip
         * counter.
         */
        public final boolean matches(Method method) {
            if (criteria == null) {
                return false;
            }

            // Every required modifier bit must be present; with required PUBLIC|STATIC (9) and a
            // method that is only PUBLIC (1), 9 & 1 is 1, not 9, so the method is rejected.
            if ((criteria.getRequiredModifiers() & method.getModifiers()) != criteria.getRequiredModifiers()) {
                return false;
            }

            // A single shared bit with the excluded mask rejects the method.
            if ((criteria.getExcludedModifiers() & method.getModifiers()) != 0) {
                return false;
            }

            if (criteria.getExcludedClasses().contains(method.getReturnType())) {
                return false;
            }

            Class[] paramTypes = method.getParameterTypes();

            // A depth of -1 accepts any parameter count; any other value must equal the count
            // exactly.
            if (criteria.getDepth() != -1 && criteria.getDepth() != paramTypes.length) {
                return false;
            }

            // When a parameter list is given, the types must match one by one and in order, with
            // no subtype allowance.
            List<Class> params = criteria.getIncluded();
            if (params != null) {
                if (params.size() != paramTypes.length) {
                    return false;
                }
                for (int i = 0; i < params.size(); i++) {
                    if (!params.get(i).equals(paramTypes[i])) {
                        return false;
                    }
                }
            }

            // A null target accepts any return type; otherwise isEnabled chooses between an exact
            // type match and accepting any subtype of the target.
            boolean typeMatches = criteria.getTarget() == null || (criteria.isEnabled() ?
                    method.getReturnType().equals(criteria.getTarget()) :
                    criteria.getTarget().isAssignableFrom(method.getReturnType())
            );

            // With a skip count of 2, the first two fully matching methods are rejected and the
            // third and every later one accepted.
            if (typeMatches) {
                if (remaining == 0) {
                    return true;
                }
                remaining--;
            }
            return false;
        }

    }
}
