/*
 * Exposes the configuration-item REST endpoints. Each handler takes a definition GUID or a
 * ConfigInstanceDTO, hands it straight to the injected ConfigSvc, and turns the outcome into a
 * String response body with the inherited success helper. No handler keeps state of its own. The
 * class-level @Transactional covers every public handler, so each service call runs inside a
 * transaction.
 */
package com.melnelor.dasc.config.restapi;

import com.melnelor.bdf.framework.core.controller.BaseController;
import com.melnelor.dasc.config.api.ConfigDefinitionDTO;
import com.melnelor.dasc.config.api.ConfigInstanceDTO;
import com.melnelor.dasc.config.api.ConfigSvc;
import com.melnelor.dasc.config.api.ConfigValue;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import javax.transaction.Transactional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * description: This controller is used to operate of the config.
 */
@RestController
@Api(tags = "配置管理接口")
@Transactional
public class ConfigController extends BaseController {
  /**
   * Field-injected by Spring; the only collaborator, shared by all handlers.
   */
  @Autowired
  ConfigSvc configSvc;

  @RequestMapping(value = "/configs", method = RequestMethod.GET)
  @ResponseBody
  @ApiOperation(value = "获取配置项列表", response = ConfigDefinitionDTO.class)
  public String getDefinitions() {
    return success(configSvc.getDefinitions());
  }

  @RequestMapping(value = "/configInstances", method = RequestMethod.POST)
  @ResponseBody
  @ApiOperation(value = "启用（新增）配置项实例")
  public String enableConfigInstance(@ApiParam(value = "配置项实例值") @RequestBody ConfigInstanceDTO dto) {
    // Enable (POST) and modify (PUT) both call setConfigInstance, so creating and updating an
    // instance share one service path; only the HTTP method differs.
    this.configSvc.setConfigInstance(dto);
    return success();
  }

  /**
   * Deletion is a POST with definitionGuid as a request parameter rather than a path variable;
   * since the parameter is required by default, a request without it is rejected before the
   * service runs.
   */
  @RequestMapping(value = "/configInstances/delete", method = RequestMethod.POST)
  @ResponseBody
  @ApiOperation(value = "禁用（删除）配置项实例")
  public String disableConfigInstance(
      @ApiParam(value = "配置项Guid") @RequestParam String definitionGuid) {
    this.configSvc.deleteConfigInstance(definitionGuid);
    return success();
  }

  @ResponseBody
  @RequestMapping(value = "/configInstances", method = RequestMethod.PUT)
  @ApiOperation(value = "修改配置项实例")
  public String modifyConfigInstance(@ApiParam(value = "配置项实例对象") @RequestBody ConfigInstanceDTO dto) {
    this.configSvc.setConfigInstance(dto);
    return success();
  }

  @RequestMapping(value = "/configInstances/{definitionGuid}", method = RequestMethod.GET)
  @ResponseBody
  @ApiOperation(value = "获取配置项实例", response = ConfigValue.class)
  public String getConfigInstance(
      @ApiParam(value = "配置项的Guid") @PathVariable String definitionGuid) {
    // Returns the single instance for the path GUID, while the /values endpoint below returns that
    // instance's value list.
    return success(this.configSvc.getConfigInstance(definitionGuid));
  }

  @RequestMapping(value = "/configInstances/{definitionGuid}/values", method = RequestMethod.GET)
  @ResponseBody
  @ApiOperation(value = "获取配置项实例值列表", response = ConfigValue.class)
  public String getConfigInstanceValues(
      @ApiParam(value = "配置项的Guid") @PathVariable String definitionGuid) {
    return success(this.configSvc.getConfigInstanceValues(definitionGuid));
  }

  @RequestMapping(value = "/configInstances/{definitionGuid}/prepare", method = RequestMethod.GET)
  @ResponseBody
  @ApiOperation(value = "获取启用、修改配置项实例准备数据")
  public String prepare(@ApiParam(value = "配置项的Guid") @PathVariable String definitionGuid) {
    // The only handler that passes the extra true flag to success.
    return success(this.configSvc.prepare(definitionGuid), true);
  }
}
