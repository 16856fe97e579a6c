/*
 * JUnit tests that build small expression trees by hand from constant, identifier and operator
 * nodes and evaluate them against a global Scope with a shared BridgeCallParams. They cover
 * numeric widening in arithmetic, the comparison results, variable lookup from nested scopes,
 * branch choice, error capture in try/catch, and Java method calls with a fallback. Expressions go
 * through resolve and statements through execute, and the tests compare getValue of each result.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class InterpreterTest {
    /**
     * Every node shares this one context; no test checks positions.
     */
    private static final NodeContext AT = NodeContext.getContext("test", 1);
    private final Scope global = new Scope(null);
    /**
     * This context has no fallback; the call test builds its own with one.
     */
    private final BridgeCallParams ctx = new BridgeCallParams("test", null, global, new Scope(null), null);

    private static Node2 c(Object value) {
        return new ConstantNode<>(value, AT);
    }

    private Object eval(Node2 node, Scope scope) {
        return node.resolve(scope, ctx).getValue();
    }

    @Test
    public void addKeepsTheWidestTypeAndJoinsStrings() {
        assertEquals(5, eval(new AddOperator(c(2), c(3), AT), global));
        // int + long gives a long, and long + double gives a double.
        assertEquals(5L, eval(new AddOperator(c(2), c(3L), AT), global));
        assertEquals(5.5, eval(new AddOperator(c(2L), c(3.5), AT), global));
        assertEquals("a1", eval(new AddOperator(c("a"), c(1), AT), global));
        assertEquals(6, eval(new MultiplyOperator(c(2), c(3), AT), global));
        // 7L / 2 is integer division in long, giving 3L.
        assertEquals(3L, eval(new DivisionOperation(c(7L), c(2), AT), global));
    }

    @Test
    public void comparesNumbersAcrossTypesThenStrings() {
        assertEquals(true, eval(new EqualityLiteral(c(2), c(2.0), AT), global));
        // The test expects EqualsOperator to give false for 2 and 2L but true for "a" and "b".
        assertEquals(false, eval(new EqualsOperator(c(2), c(2L), AT), global));
        assertEquals(true, eval(new EqualsOperator(c("a"), c("b"), AT), global));
    }

    @Test
    public void variablesAreSetWhereDeclaredAndSeenFromInnerScopes() {
        Scope inner = new Scope(global);
        new ActionList(Arrays.<Node2>asList(new ActionWrapper(new Identifier("x", AT), c(41), AT))).execute(global, ctx);
        // Returns the old 41 from the inner scope and writes 42 into global, where x was declared.
        assertEquals(41, eval(new PostIncrement(new Identifier("x", AT), AT), inner));
        assertEquals(42, eval(new Identifier("x", AT), global));
    }

    @Test
    public void conditionalRunsOneBranch() {
        Action yes = new WrapperNode(c("yes"));
        Action no = new WrapperNode(c("no"));
        assertEquals("no", new ConditionalNode(new EqualityLiteral(c(1), c(2), AT), yes, no).execute(global, ctx).getValue());
        assertEquals("yes", new ConditionalNode(c(true), yes, no).execute(global, ctx).getValue());
        // A condition of 0 with no else branch gives false.
        assertEquals(false, new ConditionalNode(c(0), yes, null).execute(global, ctx).getValue());
    }

    @Test
    public void tryCatchHandsTheErrorToTheCatchBlock() {
        // The int division 1 / 0 throws ArithmeticException. TryCatchAction binds it to e, and the
        // handler returns it.
        ChainNode failing = new ChainNode(Arrays.<Action>asList(new WrapperNode(new DivisionOperation(c(1), c(0), AT))));
        ChainNode handler = new ChainNode(Arrays.<Action>asList(new WrapperNode(new Identifier("e", AT))));
        Object caught = new TryCatchAction(failing, handler, new Identifier("e", AT)).execute(global, ctx).getValue();
        assertTrue(caught instanceof ArithmeticException);
    }

    @Test(timeout = 10000)
    public void callsJavaMethodsAndHandsUnknownOnesToTheFallback() {
        // The fallback gets the method name and an argument list that starts with the receiver, so
        // "shout" with abc and 1 gives "shout[abc, 1]".
        ScriptFunction fallback = (c, name, args, scope) -> name + args;
        BridgeCallParams host = new BridgeCallParams("test", null, global, new Scope(null), fallback);
        Node2 call = new CallExpression(c("abc"), "concat", null, Arrays.asList(c("d")), AT);
        assertEquals("abcd", call.resolve(global, host).getValue());
        Node2 unknown = new CallExpression(c("abc"), "shout", null, Arrays.asList(c(1)), AT);
        assertEquals("shout[abc, 1]", unknown.resolve(global, host).getValue());
        // a step that a class filter doesn't know gives null
        Node2 unknownStep = new CallExpression(c(new ClassFilter2.ClassFilterBuilder()), "shout", null, Arrays.asList(c(1)), AT);
        assertNull(unknownStep.resolve(global, host).getValue());
    }
}
