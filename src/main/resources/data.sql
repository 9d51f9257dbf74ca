insert into config_definition_entity (guid, parent_guid, name, mark, type, default_value, sort_no) values
  ('def-security', null, '安全策略', 'security', 2, 'opt-security-on', 1),
  ('def-password', 'def-security', '密码策略', 'password', 2, 'opt-password-on', 2),
  ('def-complexity', 'def-password', '密码复杂度', 'complexity', 3, 'opt-lower,opt-number', 3),
  ('def-min-length', 'def-password', '密码最小长度', 'minLength', 1, '8', 4);

insert into config_definition_option_entity (guid, definition_guid, name, value) values
  ('opt-security-on', 'def-security', '启用', 'true'),
  ('opt-security-off', 'def-security', '不启用', 'false'),
  ('opt-password-on', 'def-password', '启用', 'true'),
  ('opt-password-off', 'def-password', '不启用', 'false'),
  ('opt-lower', 'def-complexity', '小写字母', '[a-z]'),
  ('opt-upper', 'def-complexity', '大写字母', '[A-Z]'),
  ('opt-number', 'def-complexity', '数字', '[0-9]'),
  ('opt-meta', 'def-complexity', '元字符', '[\W]');
