<%@ page contentType="text/html; charset=UTF-8" %><%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %><%@ taglib prefix="fn" uri="http://java.sun.com/jsp/jstl/functions" %><%@ taglib prefix="spring" uri="http://www.springframework.org/tags" %>
<!DOCTYPE html>
<html><head><title><spring:message code="pr.admin.menu.authentication"/></title></head>
<body>
<%@ include file="menu.jspf" %>
<h1><spring:message code="pr.admin.menu.authentication"/></h1>
<%@ include file="settingsErrors.jspf" %>
<%-- one row per LDAP server: ldapConfigs (the stored settings), or the posted values when a save failed;
     ?rows=n adds empty rows up to n. Every row posts every indexed property as name.index. --%>
<c:set var="count" value="${not empty ldapConfigs ? fn:length(ldapConfigs) : fn:length(settings.map.ldapServer)}"/>
<c:set var="rows" value="${param.rows > count ? param.rows : count}"/>
<form method="post" action="<c:url value='/admin/settings'/>">
<input type="hidden" name="settingType" value="Authentication"/>
<table>
<tr><td><spring:message code="pr.settings.authenticationMode"/></td><td><select name="authenticationMode">
<c:forTokens var="mode" items="Native,LDAP,WebSSO" delims=","><option value="${mode}"<c:if test="${settings.map.authenticationMode eq mode}"> selected="selected"</c:if>><spring:message code="pr.authentication.mode.${mode}"/></option></c:forTokens>
</select></td></tr>
<tr><td><spring:message code="pr.settings.userHeader"/></td><td><input type="text" name="userHeader" value="<c:out value='${settings.map.userHeader}'/>"/></td></tr>
</table>
<h2><spring:message code="pr.authentication.servers"/></h2>
<c:if test="${not empty hasCertificateStore and not hasCertificateStore}"><p><spring:message code="pr.authentication.noCertificateStore"/></p></c:if>
<table>
<tr><th></th>
<th><spring:message code="pr.settings.ldapServer"/></th><th><spring:message code="pr.settings.ldapPort"/></th><th><spring:message code="pr.settings.ldapBaseDN"/></th>
<th><spring:message code="pr.settings.ldapUserName"/></th><th><spring:message code="pr.settings.ldapPassword"/></th><th><spring:message code="pr.settings.ldapUserKey"/></th>
<th><spring:message code="pr.settings.ldapSecurityLevel"/></th><th><spring:message code="pr.settings.ldapSSL"/></th><th><spring:message code="pr.settings.ldapChaseReferral"/></th>
<th><spring:message code="pr.settings.ldapUseCertificate"/></th></tr>
<c:forEach var="i" begin="0" end="${rows - 1}">
<c:set var="cfg" value="${ldapConfigs[i]}"/>
<c:set var="posted" value="${empty ldapConfigs and i < count}"/>
<tr><td>${i + 1}</td>
<td><input type="text" name="ldapServer.${i}" value="<c:out value="${posted ? param['ldapServer.' += i] : cfg.ldapServer}"/>"/></td>
<td><input type="text" size="6" name="ldapPort.${i}" value="<c:out value="${posted ? param['ldapPort.' += i] : cfg.ldapPort}"/>"/></td>
<td><input type="text" name="ldapBaseDN.${i}" value="<c:out value="${posted ? param['ldapBaseDN.' += i] : cfg.ldapBaseDN}"/>"/></td>
<td><input type="text" name="ldapUserName.${i}" value="<c:out value="${posted ? param['ldapUserName.' += i] : cfg.ldapUserName}"/>"/></td>
<td><input type="password" name="ldapPassword.${i}" value="<c:out value="${posted ? param['ldapPassword.' += i] : settings.map.ldapPassword[i]}"/>"/></td>
<td><input type="text" name="ldapUserKey.${i}" value="<c:out value="${posted ? param['ldapUserKey.' += i] : cfg.ldapUserKey}"/>"/></td>
<td><select name="ldapSecurityLevel.${i}">
<c:forTokens var="level" items="SIMPLE,NONE" delims=","><option value="${level}"<c:if test="${posted ? param['ldapSecurityLevel.' += i] eq level : cfg.ldapSecurityLevel eq level}"> selected="selected"</c:if>><spring:message code="pr.authentication.security.${level}"/></option></c:forTokens>
</select></td>
<%-- a checkbox posts "true" before its hidden "false"; the first value counts --%>
<td><input type="checkbox" name="ldapSSL.${i}" value="true"<c:if test="${posted ? param['ldapSSL.' += i] eq 'true' : cfg.ldapSSL}"> checked="checked"</c:if>/><input type="hidden" name="ldapSSL.${i}" value="false"/></td>
<td><input type="checkbox" name="ldapChaseReferral.${i}" value="true"<c:if test="${posted ? param['ldapChaseReferral.' += i] eq 'true' : cfg.ldapChaseReferral}"> checked="checked"</c:if>/><input type="hidden" name="ldapChaseReferral.${i}" value="false"/></td>
<td><input type="checkbox" name="ldapUseCertificate.${i}" value="true"<c:if test="${posted ? param['ldapUseCertificate.' += i] eq 'true' : cfg.ldapUseCertificate}"> checked="checked"</c:if>/><input type="hidden" name="ldapUseCertificate.${i}" value="false"/></td>
</tr>
</c:forEach>
</table>
<c:url var="addServerUrl" value="/admin/authentication"><c:param name="rows" value="${rows + 1}"/></c:url>
<p><a href="<c:out value='${addServerUrl}'/>"><spring:message code="pr.authentication.addServer"/></a></p>
<input type="submit" value="<spring:message code='pr.settings.save'/>"/>
</form>
</body></html>
