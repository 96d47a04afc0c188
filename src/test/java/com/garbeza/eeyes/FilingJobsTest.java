/*
 * Drives the filing screen under Robolectric against the Backend rule's stub server. The list tab
 * pages records twenty at a time under a header of counts. The new-filing tab loads business
 * scopes as checkboxes, checks a company once focus leaves its code field, and saves the checked
 * scopes. Each test stores a token in the @Before hook and builds the activity through openFiling
 * or openNewFiling, overriding a stub reply beforehand when it needs one. It then asserts on views
 * and on the queries the stub recorded, polling with Backend.waitFor for anything that depends on
 * a reply.
 */
package com.garbeza.eeyes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.garbeza.eeyes.activity.RecordManagementActivity;
import com.garbeza.eeyes.util.SharedPref;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FilingJobsTest {
    /**
     * Stub backend loaded with the "shell" reply set; requests the screen makes are recorded and
     * read back through await, last and count.
     */
    @Rule
    public Backend backend = new Backend("shell");

    /**
     * Set only by openFiling, so every helper and test that reads views through it needs
     * openFiling to have run first.
     */
    private RecordManagementActivity filing;

    /** The filing screen as the Mine tab opens it (no extras), for a logged-in user. */
    @Before
    public void open() {
        // The token is stored before any activity is built, so the screen opens as it does for a
        // logged-in user.
        SharedPref.getInstance(RuntimeEnvironment.getApplication()).putString("token", "t1");
    }

    private void openFiling() {
        // setup() takes the activity through create, start and resume, so a reply override must be
        // registered before this call, as filingListPagesByTwentyWithCounts does.
        filing = Robolectric.buildActivity(RecordManagementActivity.class).setup().get();
    }

    /** Opens the "new filing" tab and waits for its business scopes. */
    private ViewGroup openNewFiling() {
        openFiling();
        // The add tab is polled until it is visible before it is clicked; the first test shows it
        // visible after a list reply with "add":1.
        Backend.waitFor(() -> filing.findViewById(R.id.rb_record_add).getVisibility() == View.VISIBLE);
        filing.findViewById(R.id.rb_record_add).performClick();
        // Drains queued main-looper work so the tab switch has finished before the scope container
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup scopes = filing.findViewById(R.id.wlinearlayout);
        // The scope checkboxes come from a reply, so the container stays empty until that reply
        // has been handled.
        Backend.waitFor(() -> scopes.getChildCount() > 0);
        return scopes;
    }

    /**
     * Sets text without moving focus; the test that needs the focus-loss check moves focus itself.
     */
    private void type(int id, String text) {
        ((EditText) filing.findViewById(id)).setText(text);
    }

    private static String row(int i) {
        // Builds one record whose office, company name and code end with i; for example row(3)
        // gives officeId 厂3 and companyCode 91443, while scope and dates are the same in every
        // row.
        return "{\"officeId\":\"厂" + i + "\",\"companyIndustryName\":\"公司" + i + "\",\"companyCode\":\"9144" + i
                + "\",\"businessScope\":\"制造业\",\"recordStartDate\":\"2024-01-01\",\"recordEndDate\":\"2024-12-31\"}";
    }

    @Test
    public void filingListPagesByTwentyWithCounts() throws Exception {
        List<String> rows = new ArrayList<>();
        // Exactly twenty rows, one full page of the limit=20 the screen requests.
        for (int i = 1; i <= 20; i++) {
            rows.add(row(i));
        }
        // Keyed with @page=1 so only the first-page request gets these twenty rows.
        backend.reply("app/recordManage/list@page=1", "{\"code\":\"0\",\"msg\":\"成功\",\"data\":{\"recordNum\":\"30\","
                + "\"alreadyRecordNum\":\"22\",\"add\":1,\"records\":[" + String.join(",", rows) + "]}}");
        openFiling();
        RecyclerView list = filing.findViewById(R.id.rv_beianlist);
        // The count goes past the twenty rows, so one extra non-record item follows them.
        Backend.waitFor(() -> list.getAdapter().getItemCount() > 20);
        assertTrue(backend.await("app/recordManage/list").query.endsWith("&page=1&limit=20"));
        // The header joins recordNum 30 and alreadyRecordNum 22 from the reply.
        assertEquals("运行备案最大数量：30  已备案总数量：22", ((TextView) filing.findViewById(R.id.tv_top)).getText().toString());
        assertEquals(View.VISIBLE, filing.findViewById(R.id.rb_record_add).getVisibility());

        // A 1080 by 100000 px size fits every item, so each position gets a bound view holder; the
        // page-2 request is awaited only after this layout.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 100000);
        // Texts in view order for row(1): office, company name, code, scope, start date, end date.
        assertEquals("[厂1, 公司1, 91441, 制造业, 2024-01-01, 2024-12-31]",
                Backend.texts(list.findViewHolderForAdapterPosition(0).itemView).toString());
        Backend.waitFor(() -> backend.server.last("app/recordManage/list").query.endsWith("&page=2&limit=20"));
        // Twenty first-page rows plus the footer at position 22 give 23, so page 2 added two rows.
        Backend.waitFor(() -> list.getAdapter().getItemCount() == 23);
        // Laid out again so the items added by page 2, including position 22, get view holders.
        list.layout(0, 0, 1080, 100000);
        assertEquals("没有更多数据了", ((TextView) list.findViewHolderForAdapterPosition(22).itemView).getText().toString());
    }

    @Test
    public void newFilingShowsScopesChecksAndSaves() throws Exception {
        ViewGroup scopes = openNewFiling();
        // The default scope reply gives three checkboxes.
        assertEquals(3, scopes.getChildCount());
        assertEquals("电力、热力生产和供应业", ((CheckBox) scopes.getChildAt(1)).getText().toString());

        EditText code = filing.findViewById(R.id.et_xydm);
        // Focus sits on the code field while both fields are filled; moving it to the name field
        // then sends one check carrying both values.
        code.requestFocus();
        type(R.id.et_xydm, "91440101A1");
        type(R.id.et_gsmc, "东方电机有限公司");
        filing.findViewById(R.id.et_gsmc).requestFocus();
        // Decoded so the company name can be compared as text; the check query ends with the code
        // and then the name.
        assertTrue(URLDecoder.decode(backend.await("app/recordManage/check").query, "UTF-8").endsWith("&companyCode=91440101A1&companyIndustryName=东方电机有限公司"));
        ViewGroup notes = filing.findViewById(R.id.ll_bottom);
        Backend.waitFor(() -> notes.getChildCount() > 0);
        assertEquals("东方电机有限公司已备案：制造业", ((TextView) notes.getChildAt(0)).getText().toString());
        // The scope the company has already filed comes back checked and disabled, so the user
        // cannot uncheck it.
        CheckBox filed = (CheckBox) scopes.getChildAt(0);
        assertTrue(filed.isChecked());
        assertFalse(filed.isEnabled());
        assertFalse(((CheckBox) scopes.getChildAt(1)).isChecked());

        ((CheckBox) scopes.getChildAt(2)).setChecked(true);
        // The save query lists the codes of the checked scopes, child 0 from the check reply and
        // child 2 checked just above, each followed by a comma: C,F,.
        filing.findViewById(R.id.tv_record_save).performClick();
        assertTrue(backend.await("app/recordManage/save").query.endsWith("&businessScope=C,F,"));
        // The success toast appears only after the save reply, so it is polled.
        Backend.waitFor(() -> "备案成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void saveNeedsCodeAndName() {
        openNewFiling();
        View save = filing.findViewById(R.id.tv_record_save);
        // With both fields empty the code is validated first, so only its toast shows.
        save.performClick();
        assertEquals("您的信用代码不能为空", ShadowToast.getTextOfLatestToast());
        type(R.id.et_xydm, "91440101A1");
        save.performClick();
        // Once a code is filled in, the name toast replaces the code one.
        assertEquals("您的工商名称不能为空", ShadowToast.getTextOfLatestToast());
        Backend.settle();
        // settle lets pending work finish first, so no recorded save request means none was sent.
        assertNull(backend.server.last("app/recordManage/save"));
    }

    @Test
    public void saveSendsOnlyTheScopesShown() {
        ViewGroup scopes = openNewFiling();
        ((CheckBox) scopes.getChildAt(1)).setChecked(true);
        // 切到列表再回来：经营范围重新加载，显示的勾选都已清空
        filing.findViewById(R.id.rb_record_list).performClick();
        // Going back to the list reloads the scopes; the count of 2 includes the request made by
        // openNewFiling.
        Backend.waitFor(() -> backend.count("saveBefore") == 2);
        Backend.waitFor(() -> scopes.getChildCount() == 3 && !((CheckBox) scopes.getChildAt(1)).isChecked());
        filing.findViewById(R.id.rb_record_add).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        type(R.id.et_xydm, "91440101A1");
        type(R.id.et_gsmc, "东方电机有限公司");
        filing.findViewById(R.id.tv_record_save).performClick();
        // Nothing shown is checked after the reload, so the scope parameter is empty even though a
        // checkbox was checked before it.
        assertTrue(backend.await("app/recordManage/save").query.endsWith("&businessScope="));
    }
}
