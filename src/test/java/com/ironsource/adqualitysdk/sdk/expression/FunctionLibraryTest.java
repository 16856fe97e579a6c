/*
 * Runs the script list and JSON functions directly with a BridgeCallParams built from two empty
 * scopes. fn wraps an expression as a one-parameter script function named f, which map and filter
 * call once per item; extra arguments after the function are passed after the item. The JSON
 * functions merge one object into another in place and make an independent copy. Missing or
 * wrongly typed arguments make both libraries throw IllegalArgumentException.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;

public class FunctionLibraryTest {
    /**
     * One source position shared by every node built in this test.
     */
    private static final NodeContext AT = NodeContext.getContext("test", 1);
    private final BridgeCallParams ctx = new BridgeCallParams("test", null, new Scope(null), new Scope(null), null);

    /** A script function of one parameter x, whose body is the given expression. */
    private static Callback fn(Node2 body) {
        return new Callback("f", Arrays.asList("x"), new WrapperNode(body));
    }

    private static List<Object> args(Object... values) {
        // A fresh ArrayList per call, so no two calls share one argument list.
        return new ArrayList<>(Arrays.asList(values));
    }

    @Test
    public void listFunctionsCallTheScriptFunctionPerItem() throws Exception {
        Node2 x = new Identifier("x", AT);
        List<Object> numbers = Arrays.<Object>asList(1, 2, 3);
        ListFunctions lists = new ListFunctions();
        assertEquals(Arrays.asList(1, 3), lists.filter(ctx, args(numbers, fn(new EqualsOperator(x, new ConstantNode<>(2, AT), AT)))));
        // Each item is bound to x, so 1, 2 and 3 become 11, 12 and 13.
        assertEquals(Arrays.asList(11, 12, 13), lists.map(ctx, args(numbers, fn(new AddOperator(x, new ConstantNode<>(10, AT), AT)))));
        // extra arguments follow the item
        Node2 y = new Identifier("y", AT);
        Callback sum = new Callback("g", Arrays.asList("x", "y"), new WrapperNode(new AddOperator(x, y, AT)));
        // The list [100] supplies y after the item x: 1 + 100 = 101, and so on.
        assertEquals(Arrays.asList(101, 102, 103), lists.map(ctx, args(numbers, sum, Arrays.asList(100))));
    }

    @Test
    public void jsonFunctionsMergeAndCopy() throws Exception {
        JSONObject target = new JSONObject("{\"a\":1}");
        // The first argument is changed in place; nothing is returned to check.
        JsonFunctions.mergeJson(args(target, new JSONObject("{\"b\":2}")));
        assertEquals("{\"a\":1,\"b\":2}", target.toString());
        JSONObject copy = JsonFunctions.toJsonCopy(args(target));
        copy.put("a", 5);
        // Changing the copy leaves the target's a at 1, so the copy shares no state with it.
        assertEquals(1, target.getInt("a"));
    }

    @Test
    public void missingOrWronglyTypedArgumentsAreRefused() throws Exception {
        try {
            // An empty argument list has no list to map over.
            new ListFunctions().map(ctx, args());
            fail("no list");
        } catch (IllegalArgumentException expected) {
        }
        try {
            JsonFunctions.mergeJson(args(new JSONObject(), "{}"));
            fail("a string is no JSON object");
        } catch (IllegalArgumentException expected) {
        }
    }
}
