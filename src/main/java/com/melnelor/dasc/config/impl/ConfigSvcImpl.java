/*
 * Implements configuration reads and writes over definitions, their selectable options and stored
 * values. A definition's type decides how values are stored: type 1 keeps the entered text, type 2
 * one chosen option, and type 3 several options, each in its own row with the option guid and a
 * copy of the option's value. Writing replaces all values of a definition. Reading by full mark
 * builds every definition's full mark, matches the requested one and uses its first value.
 */
package com.melnelor.dasc.config.impl;

import com.alibaba.fastjson.JSON;
import com.melnelor.bdf.base.common.exception.BusinessException;
import com.melnelor.bdf.base.common.helper.BeanHelper;
import com.melnelor.bdf.util.base.CollectionUtil;
import com.melnelor.bdf.util.base.StringUtil;
import com.melnelor.dasc.config.api.ConfigDefinition;
import com.melnelor.dasc.config.api.ConfigDefinitionDTO;
import com.melnelor.dasc.config.api.ConfigDefinitionDmn;
import com.melnelor.dasc.config.api.ConfigDefinitionOption;
import com.melnelor.dasc.config.api.ConfigDefinitionOptionDmn;
import com.melnelor.dasc.config.api.ConfigInstanceDTO;
import com.melnelor.dasc.config.api.ConfigSvc;
import com.melnelor.dasc.config.api.ConfigValue;
import com.melnelor.dasc.config.api.ConfigValueDTO;
import com.melnelor.dasc.config.api.ConfigValueDmn;
import com.melnelor.dasc.config.impl.jpa.ConfigDefinitionEntity;
import com.melnelor.dasc.config.impl.jpa.ConfigDefinitionOptionEntity;
import com.melnelor.dasc.config.impl.jpa.ConfigValueEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.transaction.Transactional;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Transactional
public class ConfigSvcImpl implements ConfigSvc {
    @Autowired
    ConfigDefinitionDmn configDefinitionDmn;
    @Autowired
    ConfigDefinitionOptionDmn configDefinitionOptionDmn;
    @Autowired
    ConfigValueDmn configValueDmn;
    /**
     * 密码复杂度校验规则：小写字母
     */
    private final static String CONFIG_PASSWORD_COMPLEXITY_PATTERN_LOWER_LETTER = "[a-z]";
    /**
     * 密码复杂度校验规则：大写字母
     */
    private final static String CONFIG_PASSWORD_COMPLEXITY_PATTERN_UPPER_LETTER = "[A-Z]";
    /**
     * 密码复杂度校验规则：数字
     */
    private final static String CONFIG_PASSWORD_COMPLEXITY_PATTERN_NUMBER = "[0-9]";
    /**
     * 密码复杂度校验规则：元字符
     */
    private final static String CONFIG_PASSWORD_COMPLEXITY_PATTERN_METACHARACTER = "[\\W]";

    @Override
    public List<ConfigDefinition> getDefinitions() {
        List<ConfigDefinition> config = configDefinitionDmn.findAll();

        List<ConfigDefinition> configDto = new ArrayList<>();
        for (ConfigDefinition con : config) {
            // Each element is a ConfigDefinitionDTO carrying its full mark, and getValueByMark
            // relies on that when it casts the elements back.
            ConfigDefinitionDTO conDto = BeanHelper.copyProperties(con, ConfigDefinitionDTO.class);
            conDto.setFullMark(configDefinitionDmn.geneFullMark(con));
            configDto.add(conDto);
        }
        return configDto;
    }

    @Override
    public ConfigDefinitionDTO getByConfigDefinitionMark(String mark) {
        // A blank mark on this definition or on any ancestor makes geneFullMark throw.
        ConfigDefinition config = configDefinitionDmn.getByMark(mark);
        ConfigDefinitionDTO configDto = BeanHelper.copyProperties(config, ConfigDefinitionDTO.class);
        configDto.setFullMark(configDefinitionDmn.geneFullMark(config));
        return configDto;
    }

    /**
     * Type 1 stores the given text. Types 2 and 3 treat the argument as an option guid, load that
     * option and store both its guid and its value. Any other type saves a row holding only the
     * definition guid.
     */
    void addConfigValue(ConfigDefinition cdf, String valueOrGuid) {
        ConfigValueEntity configValue = new ConfigValueEntity();
        configValue.setDefinitionGuid(cdf.getGuid());
        // 类型 1：直接取值；2、3：取选项的值
        if (cdf.getType() == 1) {
            configValue.setValue(valueOrGuid);
        } else if (cdf.getType() == 2 || cdf.getType() == 3) {
            ConfigDefinitionOptionEntity option = configDefinitionOptionDmn.loadByGuid(valueOrGuid);
            configValue.setOptionGuid(valueOrGuid);
            configValue.setValue(option.getValue());
        }
        configValueDmn.save(configValue);
    }

    /**
     * Deleting first makes this a full replace, so calling it twice leaves only the latest values,
     * not duplicates, and the class-level transaction commits the delete and the inserts together.
     */
    @Override
    public void setConfigInstance(ConfigInstanceDTO dto) {
        //先删除值
        configValueDmn.deleteByDefinitionGuids(Arrays.asList(dto.getGuid()));
        //再添加
        switch (dto.getType()) {
            case 3:
                // Option guids arrive joined by commas; e.g. g1,g2 saves two value rows, and
                // getConfigInstance joins them back the same way.
                String[] optionGuids = dto.getOptionGuids().split(",");
                for (String guid : optionGuids) {
                    addConfigValue(dto, guid);
                }
                break;
            case 2:
                addConfigValue(dto, dto.getOptionGuid());
                break;
            case 1:
                addConfigValue(dto, dto.getValue());
                break;
            default:
                break;
        }
    }

    @Override
    public void deleteConfigInstance(String definitionGuid) {
        // Checks every descendant, not just the direct children, and counts their stored values;
        // with no descendants the count is 0 and the delete goes ahead.
        List<ConfigDefinition> configs = configDefinitionDmn.getChildrenRecursive(definitionGuid);
        //判断定义下是否有值
        int valueCount = configValueDmn.countByDefinitionGuidIn(BeanHelper.
                copyPropertyToList(configs, String.class, "guid"));
        if(valueCount > 0){
            throw new BusinessException("此配置项的子配置项已启用，不能禁用，请先禁用子配置项");
        }
        // Only this definition's own values are removed, and its descendants are left untouched,
        // since reaching this line means they have no values.
        configValueDmn.deleteByDefinitionGuids(Arrays.asList(definitionGuid));
    }

    @Override
    public ConfigInstanceDTO getConfigInstance(String definitionGuid) {
        ConfigDefinition cd = configDefinitionDmn.loadByGuid(definitionGuid);
        ConfigInstanceDTO instance = BeanHelper.copyProperties(cd, ConfigInstanceDTO.class);
        // A definition with no stored values counts as disabled and is reported by
        // BusinessException.
        List<ConfigValue> cvs = configValueDmn.getByDefinitionGuid(definitionGuid);
        if(CollectionUtil.isEmpty(cvs)){
            throw new BusinessException("guid=[{0}]配置项未启用或对应的配置实例数据不存在", definitionGuid);
        }
        // Rebuilds the form fields from the stored rows: type 3 joins every option guid with
        // commas, while types 2 and 1 read only the first row.
        switch (cd.getType()) {
            case 3:
                instance.setOptionGuids(StringUtil.join(BeanHelper.copyPropertyToList(cvs, String.class, "optionGuid").toArray(), ","));
                break;
            case 2:
                instance.setOptionGuid(cvs.get(0).getOptionGuid());
                break;
            case 1:
                instance.setValue(cvs.get(0).getValue());
                break;
            default:
                break;
        }
        return instance;
    }

    @Override
    public List<ConfigValueDTO> getConfigInstanceValues(String definitionGuid) {
        ConfigDefinition cd = configDefinitionDmn.loadByGuid(definitionGuid);
        List<ConfigValueDTO> cvs = BeanHelper.copyProperties(configValueDmn.getByDefinitionGuid(definitionGuid), ConfigValueDTO.class);
        for (ConfigValueDTO cv : cvs) {
            // For option types the value shown is reloaded from the option, so later edits to an
            // option's value appear here instead of the copy saved with the row.
            if (cd.getType() == 2 || cd.getType() == 3) {
                cv.setValue(configDefinitionOptionDmn.loadByGuid(cv.getOptionGuid()).getValue());
            }
        }
        return cvs;
    }

    List<ConfigDefinitionOption> getOptions(String definitionGuid) {
        return configDefinitionOptionDmn.getByDefinitionGuid(definitionGuid);
    }

    @Override
    public String prepare(String definitionGuid) {
        ConfigDefinition cd = configDefinitionDmn.loadByGuid(definitionGuid);
        ConfigInstanceDTO instance = BeanHelper.copyProperties(cd, ConfigInstanceDTO.class);
        // Puts the definition's default value into the field that matches its type; any other type
        // leaves the instance without defaults.
        switch (cd.getType()) {
            case 3:
                instance.setOptionGuids(cd.getDefaultValue());
                break;
            case 2:
                instance.setOptionGuid(cd.getDefaultValue());
                break;
            case 1:
                instance.setValue(cd.getDefaultValue());
                break;
        }
        // Joins two fastjson serializations into one object with the keys defaults and options,
        // the latter listing every option of this definition.
        return "{\"defaults\":" + JSON.toJSONString(instance) + ", \"options\":" + JSON.toJSONString(getOptions(definitionGuid)) + "}";
    }

    /**
     * Searches the given children one by one for an exact, case-sensitive mark match and returns
     * null when none matches.
     */
    ConfigDefinitionEntity getConfigDefinition(List<ConfigDefinitionEntity> children, String mark) {
        for (ConfigDefinitionEntity child : children) {
            if (StringUtils.equals(child.getMark(), mark)) {
                return child;
            }
        }
        return null;
    }

    @Override
    public List<ConfigValue> getValueByMark(String fullMark) {
        List<ConfigValue> resp = new ArrayList<>();
        // Full marks are not stored, so every call reloads all definitions and rebuilds each full
        // mark before comparing; the cast holds because getDefinitions returns DTOs.
        List<ConfigDefinition> difinations = getDefinitions();
        ConfigDefinition def = null;
        for(ConfigDefinition difination:difinations) {
            ConfigDefinitionDTO dto = (ConfigDefinitionDTO) difination;
            if(StringUtils.equals(fullMark, dto.getFullMark())) {
                def = dto;
                break;
            }
        }

        // An unmatched full mark gives an empty list, not null.
        if(def != null) {
            List<ConfigValue> values = configValueDmn.getByDefinitionGuid(def.getGuid());
            if(CollectionUtils.isNotEmpty(values)){
                resp.addAll(values);
            }
        }

        return resp;
    }

    @Override
    public String getStringValueByFullMark(String fullMark){
        // A type 3 definition can have several rows, but only the first row's value is returned.
        List<ConfigValue> cons = getValueByMark(fullMark);
        if(!CollectionUtils.isEmpty(cons)){
            return cons.get(0).getValue();
        }
        return null;
    }

    @Override
    public Integer getIntegerValueByFullMark(String fullMark){
        String value = getStringValueByFullMark(fullMark);
        // Blank or missing text gives null, while other non-numeric text makes Integer.valueOf
        // throw NumberFormatException.
        if(StringUtils.isNotBlank(value)){
            return Integer.valueOf(value);
        }
        return null;
    }

    @Override
    public Boolean getBooleanValueByFullMark(String fullMark){
        String value = getStringValueByFullMark(fullMark);
        // Only an exact lowercase true or false maps to a Boolean; anything else, including a
        // missing value, gives null.
        if(StringUtils.equals("true", value)){
            return true;
        }
        if(StringUtils.equals("false", value)){
            return false;
        }
        return null;
    }
}
