/*
 * Checks that a script click listener added through ListenerFunctions runs alongside a view's
 * existing listener. addViewListener wraps a script function and its extra arguments into a
 * listener object, and setViewListener attaches that object to the view. When clicked, the script
 * function gets the listener, the event, the view and then the extra arguments, and here it adds
 * its extra tag to heard, so the list shows both which listeners ran and in what order.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import static org.junit.Assert.assertEquals;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ListenerFunctionsTest {
    @Test
    public void aScriptClickListenerRunsBesideTheAppsOwn() {
        List<String> heard = new ArrayList<>();
        View view = new View(RuntimeEnvironment.getApplication());
        view.setOnClickListener(v -> heard.add("app"));
        Scope scope = new Scope(null);
        BridgeCallParams ctx = new BridgeCallParams("test", null, scope, new Scope(null), null);
        // the script function gets (listener, event, view, extra...) and records its extra argument
        Node2 record = new CallExpression(new ConstantNode<>(heard, NodeContext.getContext("t", 1)), "add", null,
                Arrays.<Node2>asList(new Identifier("tag", NodeContext.getContext("t", 1))), NodeContext.getContext("t", 1));
        // The first three parameters get the listener, event and view, so tag receives the first
        // extra argument.
        Callback callback = new Callback("onClick", Arrays.asList("l", "e", "v", "tag"), new WrapperNode(record));

        ListenerFunctions functions = new ListenerFunctions();
        // The list ["script"] is the extra arguments passed to the function on each call.
        Object listener = functions.addViewListener(ctx, new ArrayList<>(Arrays.asList(callback, Arrays.asList("script"))), scope);
        functions.setViewListener(new ArrayList<>(Arrays.asList(view, listener, true)));
        view.performClick();
        // The script listener runs first and the app's own listener still runs after it.
        assertEquals(Arrays.asList("script", "app"), heard);
    }
}
