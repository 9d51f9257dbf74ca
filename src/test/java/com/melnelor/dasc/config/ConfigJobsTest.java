/*
 * Exercises the configuration module end to end against seeded definitions def-security,
 * def-password, def-min-length and def-complexity. Items are enabled by posting JSON with the
 * ConfigInstanceDTO fields, then read back through /configInstances and checked the way other
 * modules see them, through the ConfigSupplier bean. Refusals surface as exceptions thrown out of
 * MockMvc and are matched by exact message, so changing a message text breaks these tests.
 */
package com.melnelor.dasc.config;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.melnelor.dasc.config.api.ConfigDefinition;
import com.melnelor.dasc.config.api.ConfigDefinitionDmn;
import com.melnelor.dasc.config.api.ConfigSvc;
import com.melnelor.dcc.security.api.config.ConfigSupplier;

import javax.transaction.Transactional;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.data.domain.Page;
import org.springframework.http.MediaType;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.RequestBuilder;
import org.springframework.test.web.servlet.ResultActions;

/**
 * Each test runs in a transaction that is rolled back at its end, so the null checks at the start
 * of tests hold whatever order JUnit picks.
 */
@RunWith(SpringRunner.class)
@SpringBootTest
@AutoConfigureMockMvc
@Transactional
public class ConfigJobsTest {
    @Autowired
    MockMvc mvc;
    @Autowired
    ConfigSupplier configSupplier;
    @Autowired
    ConfigSvc configSvc;
    @Autowired
    ConfigDefinitionDmn configDefinitionDmn;

    /**
     * Posts the item as JSON and fails the test unless the envelope reports success; the
     * ResultActions is returned for further checks.
     */
    ResultActions enable(String json) throws Exception {
        return mvc.perform(post("/configInstances").contentType(MediaType.APPLICATION_JSON).content(json))
            .andExpect(jsonPath("$.success").value(true));
    }

    /**
     * An exception the controller does not handle makes perform throw with that exception as its
     * cause, so the message is checked on getCause.
     */
    void assertRefused(RequestBuilder request, String message) {
        assertThatThrownBy(() -> mvc.perform(request)).satisfies(e -> assertThat(e.getCause()).hasMessage(message));
    }

    @Test
    public void listsDefinitionsInSortOrderWithFullMarks() throws Exception {
        // Four definitions sorted by sortNo, so index 0 is the root "security" and index 3 the
        // deepest, "security.password.minLength".
        mvc.perform(get("/configs"))
            .andExpect(jsonPath("$.success").value(true))
            .andExpect(jsonPath("$.data[0].fullMark").value("security"))
            .andExpect(jsonPath("$.data[3].fullMark").value("security.password.minLength"));
    }

    @Test
    public void preparesDefaultsAndOptions() throws Exception {
        // def-complexity has four options; the Java literal "[\\W]" is the text [\W].
        mvc.perform(get("/configInstances/def-complexity/prepare"))
            .andExpect(jsonPath("$.data.defaults.optionGuids").value("opt-lower,opt-number"))
            .andExpect(jsonPath("$.data.options.length()").value(4))
            .andExpect(jsonPath("$.data.options[3].value").value("[\\W]"));
    }

    @Test
    public void enablesReadsAndSuppliesDirectValue() throws Exception {
        // Before enabling, the supplier gives null rather than a default.
        assertThat(configSupplier.getIntegerValueByFullMark("security.password.minLength")).isNull();
        enable("{\"guid\":\"def-min-length\",\"type\":1,\"value\":\"10\"}");
        mvc.perform(get("/configInstances/def-min-length")).andExpect(jsonPath("$.data.value").value("10"));
        mvc.perform(get("/configInstances/def-min-length/values")).andExpect(jsonPath("$.data[0].value").value("10"));
        // The stored text "10" comes back both as the Integer 10 and as the String "10".
        assertThat(configSupplier.getIntegerValueByFullMark("security.password.minLength")).isEqualTo(10);
        assertThat(configSupplier.getStringValueByFullMark("security.password.minLength")).isEqualTo("10");
    }

    @Test
    public void storesSeveralOptionsAndReplacesThem() throws Exception {
        enable("{\"guid\":\"def-complexity\",\"type\":3,\"optionGuids\":\"opt-upper,opt-meta\"}");
        mvc.perform(get("/configInstances/def-complexity")).andExpect(jsonPath("$.data.optionGuids").value("opt-upper,opt-meta"));
        // One row per chosen option in the order sent, so data[1] is opt-meta, carrying that
        // option's value.
        mvc.perform(get("/configInstances/def-complexity/values"))
            .andExpect(jsonPath("$.data[1].optionGuid").value("opt-meta"))
            .andExpect(jsonPath("$.data[1].value").value("[\\W]"));
        // The PUT's result is not checked; the next GET shows the whole option set was replaced by
        // opt-lower alone.
        mvc.perform(put("/configInstances").contentType(MediaType.APPLICATION_JSON)
            .content("{\"guid\":\"def-complexity\",\"type\":3,\"optionGuids\":\"opt-lower\"}"));
        mvc.perform(get("/configInstances/def-complexity")).andExpect(jsonPath("$.data.optionGuids").value("opt-lower"));
    }

    @Test
    public void suppliesBooleanOfChosenOption() throws Exception {
        assertThat(configSupplier.getBooleanValueByFullMark("security")).isNull();
        // Type 2: the chosen option decides the boolean, off giving false.
        enable("{\"guid\":\"def-security\",\"type\":2,\"optionGuid\":\"opt-security-off\"}");
        assertThat(configSupplier.getBooleanValueByFullMark("security")).isFalse();
        // A second enable of the same definition succeeds and replaces the chosen option, turning
        // the result to true.
        enable("{\"guid\":\"def-security\",\"type\":2,\"optionGuid\":\"opt-security-on\"}");
        assertThat(configSupplier.getBooleanValueByFullMark("security")).isTrue();
        mvc.perform(get("/configInstances/def-security")).andExpect(jsonPath("$.data.optionGuid").value("opt-security-on"));
    }

    @Test
    public void refusesItemThatIsNotEnabled() {
        // def-password has no value in this test, so reading it is refused.
        assertRefused(get("/configInstances/def-password"), "guid=[def-password]配置项未启用或对应的配置实例数据不存在");
    }

    @Test
    public void disablesOnlyWhenNoDescendantIsEnabled() throws Exception {
        enable("{\"guid\":\"def-security\",\"type\":2,\"optionGuid\":\"opt-security-on\"}");
        enable("{\"guid\":\"def-min-length\",\"type\":1,\"value\":\"10\"}");
        // def-min-length is an enabled descendant of def-security, so disabling the parent is
        // refused.
        assertRefused(post("/configInstances/delete?definitionGuid=def-security"), "此配置项的子配置项已启用，不能禁用，请先禁用子配置项");
        // The refusal leaves the parent's value in place.
        assertThat(configSupplier.getBooleanValueByFullMark("security")).isTrue();

        // Disabling the child first is what lets the parent's disabling succeed.
        mvc.perform(post("/configInstances/delete?definitionGuid=def-min-length")).andExpect(jsonPath("$.success").value(true));
        mvc.perform(post("/configInstances/delete?definitionGuid=def-security")).andExpect(jsonPath("$.success").value(true));
        assertThat(configSupplier.getBooleanValueByFullMark("security")).isNull();
    }

    @Test
    public void findsDefinitionByMarkAndPagesFromOne() {
        // Lookup by short mark still gives the full mark.
        assertThat(configSvc.getByConfigDefinitionMark("minLength").getFullMark()).isEqualTo("security.password.minLength");
        // Pages count from one: page 2 of size 3 covers items 4 to 6, and only 4 exist, so it
        // holds just def-min-length.
        Page<ConfigDefinition> page = configDefinitionDmn.pageAll(2, 3);
        assertThat(page.getTotalElements()).isEqualTo(4);
        assertThat(page.getContent()).extracting(ConfigDefinition::getGuid).containsExactly("def-min-length");
    }
}
